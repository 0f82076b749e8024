/*
 * Shows the form for turning off two-factor authentication and connects it to its view model. The
 * stateful TfaDisableScreen collects state and one-shot effects from the view model, then hands
 * the state and the view model's post function to the stateless overload. The stateless overload
 * draws the sheet and turns each user action into a TfaDisableFormEvent. A single errorType
 * decides how errors appear: LIMITS puts its message under the code input, while
 * WRONG_CODE_OR_PASSWORD gives both inputs an empty error and shows its wording in a separate
 * banner.
 */
package io.mbc.presentation.ui.tfa.disable.form._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputCode
import io.mbc.presentation.compose.components.input.AppInputPassword
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormEffect
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormEvent
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormState
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormViewModel

/**
 * Stateful entry point: owns the view model connection and reports the outcome to the host through
 * onTfaDisabled, or through onCancelClicked when the user cancels.
 */
@Composable
fun TfaDisableScreen(
    viewModel: TfaDisableFormViewModel = daggerViewModel {
        Dagger.app.main.profile.provide().tfaDisableFormViewModel
    },
    onCancelClicked: () -> Unit,
    onTfaDisabled: () -> Unit,
) {
    // Delegated state, so each new value from stateFlow recomposes the form.
    val state by viewModel.stateFlow.collectAsState()

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition; it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                // Disabled is the only effect handled here; it hands control back to the host
                // through onTfaDisabled.
                TfaDisableFormEffect.Disabled -> onTfaDisabled()
            }
        }
    }
    AppGeneralEffects(model = viewModel)

    // Passing post as a function reference keeps the stateless overload free of the view model,
    // which lets the previews call it with a plain lambda.
    TfaDisableScreen(state, viewModel::post, onCancelClicked)
}

/**
 * Stateless overload: every input is sent out through onPostEvent, and all displayed values come
 * from state.
 */
@Composable
fun TfaDisableScreen(
    state: TfaDisableFormState,
    onPostEvent: (BaseEvent) -> Unit,
    onCancelClicked: () -> Unit,
) {
    // The content scrolls vertically so the whole form stays reachable when the sheet is shorter
    // than its content.
    AppBottomSheetColumn(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        Image(
            painter = painterResource(R.drawable.ic_circle_profile),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )
        AppSpacer(12.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )
        AppSpacer(12.dp)
        // Six-cell code input; each edit posts CodeTextChanged with the new text.
        AppInputCode(
            text = state.code,
            size = 6,
            errorText = remember(state.errorType) {
                // Recomputed only when errorType changes. LIMITS gives the limits message, while
                // WRONG_CODE_OR_PASSWORD gives an empty, non-null value because its wording goes
                // in the banner below.
                when (state.errorType) {
                    null -> null
                    TfaDisableFormState.ErrorType.LIMITS -> state.localization.errorLimits
                    TfaDisableFormState.ErrorType.WRONG_CODE_OR_PASSWORD -> ""
                }
            },
            onValueChanged = { onPostEvent(TfaDisableFormEvent.CodeTextChanged(it)) }
        )
        AppSpacer(12.dp)
        AppInputPassword(
            text = state.password,
            label = state.localization.password,
            error = remember(state.errorType) {
                // The password field gets an error value only for WRONG_CODE_OR_PASSWORD, so a
                // LIMITS error leaves this field unmarked.
                if (state.errorType == null ||
                    state.errorType == TfaDisableFormState.ErrorType.LIMITS) {
                    null
                } else ""
            },
            onPasswordVisibleChanged = { onPostEvent(TfaDisableFormEvent.PasswordVisibleChanged) },
            onClearClicked = { onPostEvent(TfaDisableFormEvent.PasswordClearClicked) },
            onValueChange = { onPostEvent(TfaDisableFormEvent.PasswordTextChanged(it)) }
        )
        // The block is visible for any non-null errorType, but it only has content for
        // WRONG_CODE_OR_PASSWORD. For LIMITS the lookup returns null, so the let draws nothing,
        // and the limits message appears under the code input instead.
        AnimatedVisibility(visible = state.errorType != null) {
            remember(state.errorType) {
                when (state.errorType) {
                    TfaDisableFormState.ErrorType.WRONG_CODE_OR_PASSWORD ->
                        state.localization.errorWrongCodeOrPassword
                    else -> null
                }
            }?.let { errorText ->
                Column {
                    AppSpacer(12.dp)
                    AppText(
                        text = errorText,
                        color = Theme.colors.error500,
                        style = Theme.styles.text_S,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Theme.colors.error50, Theme.shapes.radius6)
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    )
                }
            }
        }
        AppSpacer(24.dp)
        // Whether Confirm can be pressed comes only from state.isConfirmEnabled; in the previews
        // it is off only for LIMITS.
        AppButton(
            text = state.localization.confirm,
            mode = AppButtonMode.MAIN,
            isEnabled = state.isConfirmEnabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onPostEvent(TfaDisableFormEvent.ConfirmClicked) }
        )
        AppSpacer(12.dp)
        // Cancel posts CancelClicked before calling onCancelClicked, so the view model receives
        // the event before the host reacts.
        AppButton(
            text = state.localization.cancel,
            mode = AppButtonMode.ADDITIONAL,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onPostEvent(TfaDisableFormEvent.CancelClicked)
                onCancelClicked()
            }
        )
    }
}

/**
 * Each of the three previews renders one errorType case: none, LIMITS, or WRONG_CODE_OR_PASSWORD.
 */
@Preview
@Composable
fun TfaDisableScreen_Preview_Default() {
    TfaDisableScreen(
        state = getStateWithError(null),
        onPostEvent = {},
        onCancelClicked = {},
    )
}

@Preview
@Composable
fun TfaDisableScreen_Preview_ErrorLimit() {
    TfaDisableScreen(
        state = getStateWithError(TfaDisableFormState.ErrorType.LIMITS),
        onPostEvent = {},
        onCancelClicked = {},
    )
}

@Preview
@Composable
fun TfaDisableScreen_Preview_ErrorWrongCodeOrPassword() {
    TfaDisableScreen(
        state = getStateWithError(TfaDisableFormState.ErrorType.WRONG_CODE_OR_PASSWORD),
        onPostEvent = {},
        onCancelClicked = {},
    )
}

/**
 * Builds a preview state from mock translations. code and password are not passed, so they take
 * TfaDisableFormState's defaults. For example, LIMITS sets isConfirmEnabled to false, and both
 * other cases set it to true.
 */
private fun getStateWithError(errorType: TfaDisableFormState.ErrorType?) =
    TfaDisableFormState(
        localization = TfaDisableFormState.Localization(
            title = Translations.TfaDisableForm.Title.mockValue,
            subtitle = Translations.TfaDisableForm.Subtitle.mockValue,
            password = Translations.TfaDisableForm.Password.mockValue,
            confirm = Translations.TfaDisableForm.Confirm.mockValue,
            cancel = Translations.TfaDisableForm.Cancel.mockValue,
            errorLimits = Translations.TfaDisableForm.ErrorLimits.mockValue,
            errorWrongCodeOrPassword = Translations.TfaDisableForm.ErrorWrongCodeOrPassword.mockValue
        ),
        errorType = errorType,
        isConfirmEnabled = errorType != TfaDisableFormState.ErrorType.LIMITS,
    )

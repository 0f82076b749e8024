/*
 * Shows the bottom sheet where the user enters a six-digit code to turn on two-factor
 * authentication. The outer composable gets the view model through Dagger, collects its state and
 * effects, and passes them to a stateless overload that only draws the state and posts events
 * back. When the view model emits Enabled, the outer composable calls onTfaEnabled. Back is both
 * posted as an event and reported to the caller. Two previews drive the stateless overload with
 * fixed state built from mock translations.
 */
package io.mbc.presentation.ui.tfa.enable.code._screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputCode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeEffect
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeEvent
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeState
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeViewModel

@Composable
fun TfaEnableCodeScreen(
    viewModel: TfaEnableCodeViewModel = daggerViewModel {
        Dagger.app.main
            .profile
            .provide()
            .tfaEnableCodeViewModel
    },
    onBackClicked: () -> Unit,
    onTfaEnabled: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on Unit, the collection starts once when the screen enters composition and lasts for
    // its lifetime. It is not restarted on recomposition, so it keeps calling the onTfaEnabled
    // captured at that first composition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                TfaEnableCodeEffect.Enabled -> onTfaEnabled()
            }
        }
    }
    AppGeneralEffects(model = viewModel)
    // remember(viewModel) keeps one post reference across recompositions, so the stateless
    // overload is not handed a new lambda each time.
    TfaEnableCodeScreen(
        state = state,
        onPostEvent = remember(viewModel) { viewModel::post },
        onBackClicked = onBackClicked,
    )
}

@Composable
fun TfaEnableCodeScreen(
    state: TfaEnableCodeState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        AppText(
            text = state.localization.title,
            color = Theme.colors.black_0d7,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black_0d7,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        // The field shows only state.code.code. Each keystroke posts CodeTextChanged, and the text
        // shown changes only once the view model updates state.
        AppInputCode(
            text = state.code.code,
            size = 6,
            errorText = remember(state.code.errorType) {
                // The mapping is recomputed only when errorType changes. For example, WRONG_CODE
                // yields localization.errorWrongCode and null yields no error text. A new
                // localization with the same errorType keeps the earlier string.
                when (state.code.errorType) {
                    null -> null
                    TfaEnableCodeState.ErrorType.WRONG_CODE -> state.localization.errorWrongCode
                    TfaEnableCodeState.ErrorType.LIMITS -> state.localization.errorLimits
                }
            },
            onValueChanged = { onPostEvent(TfaEnableCodeEvent.CodeTextChanged(it)) },
        )
        AppSpacer(24.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.confirm,
            mode = AppButtonMode.MAIN,
            isEnabled = state.isConfirmEnabled,
            onClick = { onPostEvent(TfaEnableCodeEvent.ConfirmClicked) }
        )
        AppSpacer(12.dp)
        // BackClicked is posted before onBackClicked runs, so the view model receives the event
        // before the caller navigates away.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.back,
            mode = AppButtonMode.ADDITIONAL,
            onClick = {
                onPostEvent(TfaEnableCodeEvent.BackClicked)
                onBackClicked()
            }
        )
    }
}

@Preview
@Composable
fun TfaCodeScreen_Preview() {
    val state = TfaEnableCodeState(
        localization = getLocalization(),
        code = TfaEnableCodeState.Code(
            code = "123456",
        ),
        isConfirmEnabled = true,
    )
    TfaEnableCodeScreen(
        state = state,
        onPostEvent = {},
        onBackClicked = {},
    )
}

@Preview
@Composable
fun TfaCodeScreen_Error_Preview() {
    // isConfirmEnabled is omitted here, so this preview uses the state's default value.
    val state = TfaEnableCodeState(
        localization = getLocalization(),
        code = TfaEnableCodeState.Code(
            code = "123456",
            errorType = TfaEnableCodeState.ErrorType.WRONG_CODE,
        )
    )
    TfaEnableCodeScreen(
        state = state,
        onPostEvent = {},
        onBackClicked = {},
    )
}

/**
 * Every field is filled from the mockValue of the matching Translations.TfaEnableCode entry,
 * giving previews text without a loaded translation source.
 */
@Composable
private fun getLocalization() = TfaEnableCodeState.Localization(
    title = Translations.TfaEnableCode.Title.mockValue,
    subtitle = Translations.TfaEnableCode.Subtitle.mockValue,
    confirm = Translations.TfaEnableCode.Confirm.mockValue,
    back = Translations.TfaEnableCode.Back.mockValue,
    errorWrongCode = Translations.TfaEnableCode.ErrorWrongCode.mockValue,
    errorLimits = Translations.TfaEnableCode.ErrorLimits.mockValue,
)

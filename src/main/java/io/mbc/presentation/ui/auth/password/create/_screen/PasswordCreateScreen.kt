/*
 * Password creation screen. The stateful overload gets a view model, turns its state flow into
 * Compose state, and passes success effects to the onPasswordCreated callback. It then hands
 * drawing to a stateless overload, which renders from a given state and reports every edit and the
 * save click back as events through onPostEvent. The preview builds a state from mock
 * translations, so the layout renders without a view model.
 */
package io.mbc.presentation.ui.auth.password.create._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputPassword
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.create.PasswordCreateEffect
import io.mbc.presentation.ui.auth.password.create.PasswordCreateEvent
import io.mbc.presentation.ui.auth.password.create.PasswordCreateState
import io.mbc.presentation.ui.auth.password.create.PasswordCreateViewModel
import io.mbc.presentation.ui.base.events.BaseEvent

@Composable
fun PasswordCreateScreen(
    viewModel: PasswordCreateViewModel = viewModel(factory = object: ViewModelProvider.Factory {
        // The factory ignores modelClass and returns the passwordCreateViewModel from the Dagger
        // graph with an unchecked cast to T, so it only fits requests for PasswordCreateViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Dagger.app.auth.provide().passwordCreateViewModel as T
    }),
    onPasswordCreated: () -> Unit,
) {
    // Each new value emitted by the view model's state flow triggers recomposition with the new
    // state.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, the collection starts once when the screen enters composition and is
    // cancelled when it leaves, so recompositions never restart it.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when(effect) {
                // Success is the only effect this screen reacts to; navigation is left entirely to
                // the caller's callback.
                PasswordCreateEffect.Success -> onPasswordCreated()
            }
        }
    }

    AppGeneralEffects(viewModel)
    // Calls the stateless overload, chosen by the named state and onPostEvent arguments.
    PasswordCreateScreen(state = state, onPostEvent = onPostEvent)
}

/**
 * Takes no view model and keeps no state, so the same layout can be driven by live view model
 * state or by the fixed preview state below.
 */
@Composable
fun PasswordCreateScreen(
    state: PasswordCreateState,
    onPostEvent: (event: BaseEvent) -> Unit,

) {
    AppBottomSheetColumn {
        Image(
            painter = painterResource(R.drawable.ic_circle_protect),
            contentDescription = null,
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(24.dp)
        AppInputPassword(
            text = state.password.password,
            label = state.localization.newPassword,
            error = remember(state.password.errorType) {
                when(state.password.errorType) {
                    // A null error type gives a null error, so the field is shown without an error
                    // message.
                    null -> null
                    PasswordCreateState.ErrorType.INVALID -> state.localization.errorPasswordInvalid
                    PasswordCreateState.ErrorType.NOT_MATCH -> state.localization.errorPasswordNotMatch
                }
            },
            onValueChange = { newValue ->
                onPostEvent(PasswordCreateEvent.PasswordChangedEvent(newValue))
            },
        )
        AppSpacer(16.dp)
        // The second field maps its own errorType the same way, so each field can show a different
        // error; the screen never compares the two values itself.
        AppInputPassword(
            text = state.passwordAgain.password,
            label = state.localization.newPasswordAgain,
            error = remember(state.passwordAgain.errorType) {
                when(state.passwordAgain.errorType) {
                    null -> null
                    PasswordCreateState.ErrorType.INVALID -> state.localization.errorPasswordInvalid
                    PasswordCreateState.ErrorType.NOT_MATCH -> state.localization.errorPasswordNotMatch
                }
            },
            onValueChange = { newValue ->
                onPostEvent(PasswordCreateEvent.PasswordAgainChangedEvent(newValue))
            },
        )
        AppSpacer(32.dp)
        // The save event carries no data, so whatever handles it must rely on the passwords
        // already sent through the change events.
        AppButton(
            text = state.localization.save,
            modifier = Modifier.fillMaxWidth(),
            mode = AppButtonMode.ADDITIONAL,
            onClick = {
                onPostEvent(PasswordCreateEvent.SaveClickedEvent)
            }
        )
    }
}

@Preview
@Composable
fun PasswordCreateScreen_Preview(

) {
    // Only localization is given, so both password fields take the constructor defaults of
    // PasswordCreateState.
    val state = PasswordCreateState(
        localization = PasswordCreateState.Localization(
            title = Translations.PasswordCreate.Title.mockValue,
            subtitle = Translations.PasswordCreate.Subtitle.mockValue,
            newPassword = Translations.PasswordCreate.NewPassword.mockValue,
            newPasswordAgain = Translations.PasswordCreate.NewPasswordAgain.mockValue,
            save = Translations.PasswordCreate.Save.mockValue,
            errorPasswordInvalid = Translations.PasswordCreate.ErrorPasswordInvalid.mockValue,
            errorPasswordNotMatch = Translations.PasswordCreate.ErrorPasswordNotMatch.mockValue,
        ),
    )
    // A no-op onPostEvent means the inputs and the button do nothing in the preview.
    PasswordCreateScreen(
        state = state,
        onPostEvent = {},
    )
}

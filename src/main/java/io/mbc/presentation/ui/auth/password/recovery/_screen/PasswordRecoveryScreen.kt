/*
 * Shows the password-recovery bottom sheet and connects it to its view model. The stateful
 * overload gets the view model through a factory that takes it from the Dagger graph. It posts the
 * incoming email as a Data event, then collects one-shot effects and turns them into the
 * navigation callbacks. The stateless overload draws only from PasswordRecoveryState and sends
 * user actions back as BaseEvents, so the preview can drive it with a fixed state and a no-op
 * handler.
 */
package io.mbc.presentation.ui.auth.password.recovery._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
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
import io.mbc.presentation.compose.components.input.AppInputEmail
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryEffect
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryEvent
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryState
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryViewModel
import io.mbc.presentation.ui.base.events.BaseEvent

@Composable
fun PasswordRecoveryScreen(
    viewModel: PasswordRecoveryViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Returns the graph's passwordRecoveryViewModel whatever modelClass is asked for.
                // The unchecked cast holds because this factory only serves the viewModel() call
                // for PasswordRecoveryViewModel above.
                return Dagger.app.auth.provide().passwordRecoveryViewModel as T
            }
        }
    ),
    email: String,
    onOtpCalled: (String) -> Unit,
    onFrozen: (frozenTo: Long) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    val post = viewModel.rememberOnPostEvent()

    // Keyed on email, so a new email cancels the running block, posts the new value and starts a
    // fresh effect collector.
    LaunchedEffect(email) {
        // The post must come before collect, because collect suspends for as long as the effect
        // runs and nothing after it would execute.
        post(
            PasswordRecoveryEvent.Data(
                email = email
            )
        )

        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is PasswordRecoveryEffect.PasswordRecoveryFrozen -> onFrozen(effect.unlockAt)
                // Reads state when the effect arrives, so the callback gets the email currently
                // held in state, which can differ from the email parameter after the user edits
                // the field.
                PasswordRecoveryEffect.PasswordRecoverySuccess -> onOtpCalled(state.email)
            }
        }
    }

    io.mbc.presentation.compose.components.effects.AppGeneralEffects(viewModel)
    PasswordRecoveryScreen(
        state = state,
        onPostEvent = post
    )
}

@Composable
fun PasswordRecoveryScreen(
    state: PasswordRecoveryState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            painter = painterResource(R.drawable.ic_circle_lock),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            style = Theme.styles.headline_H2,
            color = Theme.colors.black_0d7,
        )
        AppSpacer(12.dp)
        AppInputEmail(
            text = state.email,
            label = state.localization.email,
            error = remember(state.errorType) {
                when (state.errorType) {
                    PasswordRecoveryState.ErrorType.INVALID -> state.localization.errorEmailInvalid
                    PasswordRecoveryState.ErrorType.NOT_FOUND -> state.localization.errorEmailNotFound
                    null -> null
                }
            },
            onValueChange = remember(onPostEvent) {{
                onPostEvent(PasswordRecoveryEvent.EmailTextChanged(it))
            }}
        )
        AppSpacer(24.dp)
        val manager = LocalFocusManager.current
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.recovery,
            isEnabled = state.isRecoveryEnabled,
            mode = AppButtonMode.MAIN,
            onClick = remember(manager, onPostEvent) {{
                // Drops focus from the email field before the recovery request is posted.
                manager.clearFocus()
                onPostEvent(PasswordRecoveryEvent.RecoveryClicked)
            }}
        )
    }
}

@Composable
@Preview(showBackground = false)
fun PasswordRecoveryScreen_Preview() {
    // Only localization is supplied, so every other state field uses its default value.
    PasswordRecoveryScreen(
        state = PasswordRecoveryState(
            localization = PasswordRecoveryState.Localization(
                title = Translations.PasswordRecovery.Title.mockValue,
                email = Translations.PasswordRecovery.Email.mockValue,
                recovery = Translations.PasswordRecovery.Recovery.mockValue,
                errorEmailInvalid = Translations.PasswordRecovery.ErrorEmailInvalid.mockValue,
                errorEmailNotFound = Translations.PasswordRecovery.ErrorEmailNotFound.mockValue,
            )
        ),
        onPostEvent = remember { {_: BaseEvent ->} }
    )
}

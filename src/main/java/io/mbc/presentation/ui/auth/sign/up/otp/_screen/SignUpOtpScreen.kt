/*
 * Shows the sign-up one-time-code step as a bottom sheet and connects it to SignUpOtpViewModel.
 * The public screen sends the account id and email to the view model, watches its state and
 * effects, and calls onCompleted when the view model reports success. A private overload draws
 * everything from a single SignUpOtpState value and sends user input back as events, so it has no
 * view model of its own. The preview reuses that overload with a hand-built state.
 */
package io.mbc.presentation.ui.auth.sign.up.otp._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputCode
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpEffect
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpEvent
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpState
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpViewModel
import io.mbc.presentation.ui.base.events.BaseEvent

/**
 * The stateful entry point takes the view model from Dagger by default, and callers can pass their
 * own. Only the back action and completion go out to the caller; everything else goes through the
 * view model.
 */
@Composable
fun SignUpOtpScreen(
    viewModel: SignUpOtpViewModel = daggerViewModel { Dagger.app.auth.provide().signUpOtpViewModel },
    id: Long,
    email: String,
    onBackClicked: () -> Unit,
    onCompleted: () -> Unit
) {
    // The state is collected as Compose state, so every new SignUpOtpState redraws the sheet
    // below.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, this runs once when the screen first enters composition. If id or email
    // change later while it stays on screen, they are not sent again.
    LaunchedEffect(Unit) { onPostEvent(SignUpOtpEvent.Data(id, email)) }
    // Collects effects for as long as the screen stays composed. The when has a single branch, so
    // Success is the only effect that leads to navigation.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                SignUpOtpEffect.Success -> onCompleted()
            }
        }
    }

    AppGeneralEffects(viewModel)

    // Hands off to the stateless overload, which needs only the state and callbacks.
    SignUpOtpScreen(
        state = state,
        onPostEvent = onPostEvent,
        onBackClicked = onBackClicked
    )
}

/**
 * Draws the sheet purely from state. Code edits and resend taps become events; back goes straight
 * to the caller.
 */
@Composable
private fun SignUpOtpScreen(
    state: SignUpOtpState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit
) {
    AppBottomSheetColumn(
        content = {
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.title,
                color = Theme.colors.black,
                style = Theme.styles.headline_H2,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.subtitle,
                color = Theme.colors.black,
                style = Theme.styles.text_M,
                textAlign = TextAlign.Center
            )
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.email,
                color = Theme.colors.black,
                style = Theme.styles.text_M,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            AppInputCode(
                text = state.otp.text,
                size = 4,
                isEnabled = state.otp.isEnabled,
                errorText = state.otp.error,
                onValueChanged = {
                    onPostEvent(SignUpOtpEvent.OtpCodeChanged(it))
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
            AnimatedVisibility(visible = state.resendButton.isVisible) {
                // Wrapping the button and its spacer together means both appear and disappear with
                // the same animation.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label depends on resendButtonTime. If it is non-null, that value is
                    // formatted into the resendAvailableIn template, so "00:34" fills the
                    // template's placeholder. Otherwise the plain resend text is shown.
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = if (state.resendButton.resendButtonTime != null) {
                            String.format(
                                state.localization.resendAvailableIn,
                                state.resendButton.resendButtonTime
                            )
                        } else {
                            state.localization.resend
                        },
                        mode = AppButtonMode.MAIN,
                        isEnabled = state.resendButton.isEnabled,
                        onClick = { onPostEvent(SignUpOtpEvent.OtpResend) }
                    )
                    // This gap only exists while the resend button is visible, so the back button
                    // moves up when it is hidden.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.back,
                mode = AppButtonMode.ADDITIONAL,
                onClick = { onBackClicked() }
            )
        }
    )
}

/**
 * The preview state has three of the four code digits entered and isVisible set to false. The
 * resend block and its "00:34" countdown therefore stay hidden in the preview.
 */
@Composable
fun SignUpOtpScreen_Preview() {
    val state = SignUpOtpState(
        localization = SignUpOtpState.Localization(
            title = Translations.SignUpOtp.Title.mockValue,
            subtitle = Translations.SignUpOtp.Subtitle.mockValue,
            resend = Translations.SignUpOtp.Resend.mockValue,
            resendAvailableIn = Translations.SignUpOtp.ResendAvailableIn.mockValue,
            back = Translations.SignUpOtp.Back.mockValue
        ),
        email = "preview@preview.example",
        otp = SignUpOtpState.Otp(
            text = "123"
        ),
        resendButton = SignUpOtpState.ResendButton(
            resendButtonTime = "00:34",
            isVisible = false
        )
    )
    // No-op callbacks let the layout render without a view model or navigation.
    SignUpOtpScreen(
        state = state,
        onPostEvent = { },
        onBackClicked = { }
    )
}

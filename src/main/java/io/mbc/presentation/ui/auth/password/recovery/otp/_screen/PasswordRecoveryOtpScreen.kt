/*
 * Shows a bottom sheet where the user enters a four-digit recovery code for an email, with a
 * resend button and a back button. The public composable binds to the view model: it posts the
 * email once, collects effects so that Success calls onCompleted, turns a swipe dismissal into an
 * event, and then renders the stateless private overload with the current state. The private
 * overload only reads state and posts events, so the rules for code, errors and resend timing live
 * in the view model. The preview feeds the stateless overload fixed mock state.
 */
package io.mbc.presentation.ui.auth.password.recovery.otp._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations.PasswordRecoveryOtp.Back
import io.mbc.domain.translation.Translations.PasswordRecoveryOtp.Resend
import io.mbc.domain.translation.Translations.PasswordRecoveryOtp.ResendAvailableIn
import io.mbc.domain.translation.Translations.PasswordRecoveryOtp.Subtitle
import io.mbc.domain.translation.Translations.PasswordRecoveryOtp.Title
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode.ADDITIONAL
import io.mbc.presentation.compose.components.button.AppButtonMode.MAIN
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.handler.BottomSheetDismissHandler
import io.mbc.presentation.compose.components.input.AppInputCode
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEffect.Success
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEvent
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEvent.BackClicked
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEvent.OtpCodeChanged
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEvent.ResendClicked
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEvent.SwipeToDismiss
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpState
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpViewModel
import io.mbc.presentation.ui.base.events.BaseEvent

@Composable
fun PasswordRecoveryOtpScreen(
    viewModel: PasswordRecoveryOtpViewModel = daggerViewModel { Dagger.app.auth.provide().passwordRecoveryOtpViewModel },
    email: String,
    onBackClicked: () -> Unit,
    onCompleted: () -> Unit
) {
    // collectAsState subscribes to the view model's state flow, so each new state triggers a
    // recomposition with fresh values.
    val state = viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    //Events
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, not on every
        // recomposition. If the email argument later changes while the screen stays shown, the new
        // value is not sent.
        onPostEvent(PasswordRecoveryOtpEvent.Data(email))
    }

    //Effects
    LaunchedEffect(Unit) {
        // The collection lasts as long as the composable stays in composition and is cancelled
        // when it leaves, so effects emitted after that are not handled here.
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                // Success hands control back to the caller through onCompleted; this screen does
                // not navigate by itself.
                Success -> {
                    onCompleted()
                }
            }
        }
    }

    //System
    BottomSheetDismissHandler(onSwipe = { onPostEvent(SwipeToDismiss) })
    AppGeneralEffects(viewModel)

    // Overload resolution picks the private composable because the arguments are a state object
    // and an event lambda, not the view model and the email.
    PasswordRecoveryOtpScreen(
        state = state.value,
        onPostEvent = onPostEvent,
        onBackClicked = onBackClicked
    )
}

@Composable
private fun PasswordRecoveryOtpScreen(
    state: PasswordRecoveryOtpState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit
) {
    AppBottomSheetColumn {

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black_0d7,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.subtitle,
            color = Theme.colors.black_0d7,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.email,
            color = Theme.colors.black_0d7,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        // size = 4 fixes the number of code cells. Each change posts the whole current text, not a
        // single digit, and the view model returns the text, error and enabled flag in the next
        // state.
        AppInputCode(
            text = state.otp.text,
            size = 4,
            errorText = state.otp.error,
            isEnabled = state.otp.isEnabled,
            onValueChanged = { newOtpCode ->
                onPostEvent(OtpCodeChanged(newOtpCode))
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The spacer sits inside the animated column, so the 12 dp gap appears and disappears
        // together with the resend button.
        AnimatedVisibility(
            visible = state.resendButton.isVisible
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // While resendButtonTime is non-null, the label is resendAvailableIn passed
                // through String.format with that time, so the template's format specifier
                // receives a string such as "00:34". Once the time is null, the plain resend label
                // is shown.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.resendButton.resendButtonTime?.let { time ->
                        state.localization.resendAvailableIn.format(time)
                    } ?: state.localization.resend,
                    mode = MAIN,
                    isEnabled = state.resendButton.isEnabled,
                    onClick = { onPostEvent(ResendClicked) }
                )

                Spacer(modifier = Modifier.height(12.dp))
            }
        }

        // BackClicked is posted before onBackClicked runs, so the view model receives the event
        // before the caller navigates away.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.back,
            mode = ADDITIONAL,
            onClick = {
                onPostEvent(BackClicked)
                onBackClicked()
            }
        )
    }
}

@Preview
@Composable
fun PasswordRecoveryOtpScreen_Preview() {
    // The preview fills three of the four code cells with "123" and shows a disabled resend button
    // with a countdown time. Fields that are not passed, such as the OTP error and enabled flag,
    // keep their constructor defaults.
    PasswordRecoveryOtpScreen(
        state = PasswordRecoveryOtpState(
            localization = PasswordRecoveryOtpState.Localization(
                title = Title.mockValue,
                subtitle = Subtitle.mockValue,
                resend = Resend.mockValue,
                resendAvailableIn = ResendAvailableIn.mockValue,
                back = Back.mockValue
            ),
            email = "preview@preview.example",
            otp = PasswordRecoveryOtpState.Otp(
                text = "123"
            ),
            resendButton = PasswordRecoveryOtpState.ResendButton(
                isEnabled = false,
                resendButtonTime = "00:34"
            )
        ),
        onPostEvent = {},
        onBackClicked = {}
    )
}

/*
 * Builds the sign-up screen in Compose as two layers. The stateful overload collects the view
 * model's state and its one-shot effects. It turns effects into navigation callbacks, intents and
 * a reCAPTCHA dialog. The stateless overload draws the form and sends every user action back as an
 * event through onPostEvent. Data moves in a loop: input becomes an event, the view model handles
 * it, a new state is emitted, and the screen recomposes. The reCAPTCHA step is a round trip: an
 * effect raises a local flag, the dialog gets a token, and the token returns to the view model
 * inside a SignUp event.
 */
package io.mbc.presentation.ui.auth.sign.up._screen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.core_ui.factories.IntentFactory
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonGoogle
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.contact.us.ContactUs
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputEmail
import io.mbc.presentation.compose.components.input.AppInputPhone
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.up.SignUpEffect
import io.mbc.presentation.ui.auth.sign.up.SignUpEvent
import io.mbc.presentation.ui.auth.sign.up.SignUpState
import io.mbc.presentation.ui.auth.sign.up.SignUpViewModel
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.recaptcha.screen.RecaptchaScreen
import io.mbc.presentation.utils.GoogleAuthUtils
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpScreen(
    // The view model is created through the Dagger component and stored in the current ViewModelStoreOwner
    viewModel: SignUpViewModel = viewModel(
        modelClass = SignUpViewModel::class,
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns the Dagger-provided instance, so
            // the cast holds only because the viewModel call above requests
            // SignUpViewModel::class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                Dagger.app.auth.provide().signUpViewModel as T
        }
    ),
    onBackClicked: () -> Unit,
    onOtpCalled: (id: Long, email: String) -> Unit,
    onAuthorizationResult: (AuthResultState) -> Unit,
    onAccountBlocked: (AccountBlockedType) -> Unit,
) {
    // Each new value on stateFlow triggers recomposition of the stateless overload below.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    val context = LocalContext.current

    // Kept with remember rather than rememberSaveable, so an open dialog survives recomposition
    // but not a configuration change.
    val isRecaptchaCalled = remember { mutableStateOf(false) }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. The callbacks it uses are the ones captured at that first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is SignUpEffect.SingUpOtp -> onOtpCalled.invoke(effect.id, effect.email)
                is SignUpEffect.Support -> IntentFactory.openUrl(context = context, url = effect.url)
                is SignUpEffect.Telegram -> IntentFactory.openTelegram(context = context, username = effect.username)
                is SignUpEffect.AuthorizationResult -> onAuthorizationResult.invoke(effect.authResultState)
                is SignUpEffect.AccountBlocked -> onAccountBlocked.invoke(effect.accountBlockedType)
                // Only raises the flag; the dialog block further down reads it on the next
                // recomposition.
                SignUpEffect.Recaptcha -> isRecaptchaCalled.value = true
            }
        }
    }

    AppGeneralEffects(model = viewModel)
    // The stateless overload gets just the back callback, because all other navigation reaches the
    // caller through effects collected above.
    SignUpScreen(state = state, onPostEvent = onPostEvent, onBackClicked = onBackClicked)

    // Dismissing the dialog only clears the flag and posts nothing, so the sign-up request is not
    // resent until another Recaptcha effect arrives.
    if (isRecaptchaCalled.value) {
        BasicAlertDialog(onDismissRequest = { isRecaptchaCalled.value = false }) {
            // The flag is cleared before the token is posted, so the dialog closes even though the
            // SignUp event leads to more work in the view model.
            RecaptchaScreen(
                action = "sing_up",
                onVerified = { token ->
                    isRecaptchaCalled.value = false
                    onPostEvent(SignUpEvent.SignUp(recaptchaToken = token))
                }
            )
        }
    }
}

/**
 * Has no view model dependency, which lets the preview render it with a hand-built state.
 */
@Composable
fun SignUpScreen(
    state: SignUpState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Theme.colors.white,
                    shape = Theme.shapes.radius16
                )
                .padding(16.dp)
        ) {
            // A null errorType shows no error text, and each ErrorType picks its own localized
            // message. For example, ASSOCIATED shows errorEmailAssociated under the field.
            AppInputEmail(
                text = state.email.text,
                label = state.localization.email,
                error = when (state.email.errorType) {
                    SignUpState.ErrorType.EMPTY -> state.localization.errorEmailEmpty
                    SignUpState.ErrorType.INVALID -> state.localization.errorEmailInvalid
                    SignUpState.ErrorType.ASSOCIATED -> state.localization.errorEmailAssociated
                    null -> null
                },
                onValueChange = { onPostEvent(SignUpEvent.EmailTextChanged(text = it)) }
            )
            AppSpacer(16.dp)

            // Flag, mask and text all come from state.phone, so the view model decides formatting
            // and country. This field only reports raw text changes.
            AppInputPhone(
                flagDrawableId = state.phone.flagDrawableId,
                text = state.phone.text,
                mask = state.phone.mask,
                label = state.localization.phoneNumber,
                error = when (state.phone.errorType) {
                    SignUpState.ErrorType.EMPTY -> state.localization.errorPhoneEmpty
                    SignUpState.ErrorType.INVALID -> state.localization.errorPhoneInvalid
                    SignUpState.ErrorType.ASSOCIATED -> state.localization.errorPhoneAssociated
                    null -> null
                },
                onValueChange = { onPostEvent(SignUpEvent.PhoneTextChanged(text = it)) }
            )
            AppSpacer(24.dp)

            // Only posts SendClicked; any validation errors or a Recaptcha effect come back
            // through state and effectsFlow.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                mode = AppButtonMode.MAIN,
                text = state.localization.send,
                onClick = { onPostEvent(SignUpEvent.SendClicked) }
            )
            AppSpacer(16.dp)

            // Goes straight to the caller's callback without an event, so the view model is not
            // told about leaving.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                mode = AppButtonMode.TRANSPARENT,
                text = state.localization.back,
                onClick = { onBackClicked() }
            )
        }
        AppSpacer(24.dp)

        // Google
        val activity = LocalActivity.current
        val scope = rememberCoroutineScope()
        // Keyed on the API key, so a new helper is built when the state delivers a different key.
        // When LocalActivity has no activity, utils is null.
        val utils = remember(state.googleAuthApiKey) {
            activity?.let { activity ->
                GoogleAuthUtils(activity = activity, apiKey = state.googleAuthApiKey)
            }
        }

        // SignInWithGoogleClicked is posted before the sign-in flow starts. When utils is null,
        // the safe call skips signIn, so that event is the only effect of the click.
        AppButtonGoogle(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.signInWithGoogle,
            onClick = {
                onPostEvent(SignUpEvent.SignInWithGoogleClicked)
                scope.launch {
                    // Runs in the composition's coroutine scope, so leaving the screen cancels an
                    // unfinished sign-in. Success posts SignInGoogle with the result, and failure
                    // posts SignInGoogleFailed.
                    utils?.signIn(
                        onSuccess = { onPostEvent(SignUpEvent.SignInGoogle(it)) },
                        onError = { onPostEvent(SignUpEvent.SignInGoogleFailed) }
                    )
                }
            }
        )

        // Contact Us
        if (state.localization.contactUs.isNotEmpty()) {
            // The spacer sits inside the same check as ContactUs, so an empty contactUs
            // translation leaves no trailing gap.
            AppSpacer(24.dp)
            ContactUs(
                text = state.localization.contactUs,
                onTextLinkClicked = { onPostEvent(SignUpEvent.ContactUsClicked) },
            )
        }
    }
}

@Preview
@Composable
fun SignUpScreen_Preview() {
    // Only localization is filled in; every other SignUpState field keeps its default. The fields
    // therefore render empty with no errors, and utils depends on whatever default
    // googleAuthApiKey has.
    val state = SignUpState(
        localization = SignUpState.Localization(
            email = Translations.SignUp.Email.mockValue,
            phoneNumber = Translations.SignUp.PhoneNumber.mockValue,
            send = Translations.SignUp.Send.mockValue,
            back = Translations.SignUp.Back.mockValue,
            signInWithGoogle = Translations.SignUp.SignInWithGoogle.mockValue,
            contactUs = Translations.SignUp.ContactUs.mockValue,
            errorEmailEmpty = Translations.SignUp.ErrorEmailEmpty.mockValue,
            errorEmailInvalid = Translations.SignUp.ErrorEmailInvalid.mockValue,
            errorEmailAssociated = Translations.SignUp.ErrorEmailAssociated.mockValue,
            errorPhoneEmpty = Translations.SignUp.ErrorPhoneEmpty.mockValue,
            errorPhoneInvalid = Translations.SignUp.ErrorPhoneInvalid.mockValue,
            errorPhoneAssociated = Translations.SignUp.ErrorPhoneAssociated.mockValue
        )
    )
    // The callbacks are no-ops, so taps in the preview post nothing.
    SignUpScreen(state = state, onPostEvent = { }, onBackClicked = { })
}

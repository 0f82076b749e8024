/*
 * Renders the email-and-password sign-in form and connects it to SignInViewModel. The stateful
 * SignInScreen gets the view model from the Dagger graph and collects its state into the stateless
 * overload. It also turns one-shot effects into caller callbacks, external intents or a recaptcha
 * dialog. The stateless overload only reads SignInState and reports each user action as a
 * SignInEvent through onPostEvent, which is why the preview can drive it with a hand-built state.
 * A token produced by the recaptcha dialog is posted back as a SignIn event, so a Recaptcha effect
 * ends in a new sign-in attempt.
 */
package io.mbc.presentation.ui.auth.sign.`in`._screen

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import io.mbc.presentation.compose.components.input.AppInputPassword
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.auth.sign.`in`.SignInState
import io.mbc.presentation.ui.auth.sign.`in`.SignInViewModel
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.recaptcha.screen.RecaptchaScreen
import io.mbc.presentation.utils.GoogleAuthUtils
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignInScreen(
    viewModel: SignInViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns the sign-in view model for any request,
            // so the cast only holds while this factory is used to obtain SignInViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                Dagger.app.auth.provide().signInViewModel as T
        }
    ),
    onPasswordRecoveryClicked: (String) -> Unit,
    onSignUpClicked: () -> Unit,
    onAuthorizationResult: (AuthResultState) -> Unit,
    onAccountBlocked: (AccountBlockedType) -> Unit,
) {
    // Delegated through collectAsState, so every new state emitted by the view model recomposes
    // the form below.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()
    val context = LocalContext.current
    // Held in composition with remember, not in the view model, so the dialog flag survives
    // recomposition but not a configuration change.
    var isRecaptchaCalled by remember { mutableStateOf(false) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is SignInEffect.AuthorizationResult -> onAuthorizationResult(effect.authResultState)
                is SignInEffect.AccountBlocked -> onAccountBlocked(effect.accountBlockedType)
                // Only raises the flag; the dialog itself is composed further down whenever the
                // flag is true.
                SignInEffect.Recaptcha -> isRecaptchaCalled = true

                SignInEffect.RestartApp -> TODO()

                SignInEffect.RulesAccept -> TODO()

                is SignInEffect.Verification -> TODO()

                is SignInEffect.Support -> IntentFactory.openUrl(context, effect.url)

                is SignInEffect.Telegram -> IntentFactory.openTelegram(
                    context,
                    effect.username
                )
            }
        }
    }

    // Resolves to the stateless overload because of the named state and onPostEvent arguments; the
    // two navigation callbacks are passed on positionally in the same order.
    SignInScreen(
        state = state,
        onPostEvent = onPostEvent,
        onPasswordRecoveryClicked,
        onSignUpClicked,
    )

    AppGeneralEffects(
        model = viewModel,
    )

    // Dismissing the dialog clears the flag without posting any event, so no sign-in attempt
    // follows a dismissal.
    if (isRecaptchaCalled) {
        BasicAlertDialog(
            onDismissRequest = { isRecaptchaCalled = false },
            content = {
                RecaptchaScreen(action = "sing_in") {
                    // The flag is cleared before the token is posted, so a later Recaptcha effect
                    // can reopen the dialog by setting it true again.
                    isRecaptchaCalled = false
                    onPostEvent(SignInEvent.SignIn(recaptchaToken = it))
                }
            },
        )
    }
}

/**
 * Stateless form that keeps no state of its own beyond remembered helpers, so everything shown
 * comes from SignInState and every action leaves through onPostEvent or the two navigation
 * callbacks.
 */
@Composable
fun SignInScreen(
    state: SignInState,
    onPostEvent: (BaseEvent) -> Unit,
    onPasswordRecoveryClicked: (String) -> Unit,
    onSignUpClicked: () -> Unit,
) {
    // The outer column holds the white card plus the sign-up and contact sections that sit beneath
    // it.
    Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
        // animateContentSize smooths the card's height when field errors or the error banner
        // appear or disappear.
        Column(
            modifier = Modifier.background(Theme.colors.white, Theme.shapes.radius16)
                .padding(16.dp)
                .animateContentSize(),
        ) {
            AppInputEmail(
                modifier = Modifier.onFocusChanged { focusState ->
                    onPostEvent(
                        SignInEvent.EmailFocusChanged(
                            hasFocus = focusState.isFocused,
                        ),
                    )
                },
                text = state.email.email,
                placeholder = state.localization.email,
                error = when (state.email.errorType) {
                    // A null error type shows no error under the field; each non-null type maps to
                    // its own localized message.
                    null -> null

                    SignInState.Email.ErrorType.EMPTY -> state.localization.errorEmailEmpty

                    SignInState.Email.ErrorType.INVALID -> state.localization.errorEmailInvalid
                },
                onValueChange = {
                    onPostEvent(SignInEvent.EmailTextChanged(email = it))
                },
            )

            AppSpacer(16.dp)

            AppInputPassword(
                text = state.password.password,
                placeholder = state.localization.password,
                error = when (state.password.errorType) {
                    null -> null

                    SignInState.Password.ErrorType.EMPTY -> state.localization.errorPasswordEmpty

                    SignInState.Password.ErrorType.INVALID -> state.localization.errorPasswordInvalid
                },
                onPasswordVisibleChanged = {
                    onPostEvent(SignInEvent.PasswordToggleChanged(isChecked = it))
                },
                onValueChange = {
                    onPostEvent(SignInEvent.PasswordTextChanged(password = it))
                },
            )

            // Placed between the password field and the login button, so the banner pushes the
            // buttons down when it expands.
            ErrorMessageComponent(state = state)

            AppSpacer(16.dp)

            // Enablement is decided entirely by the view model through isAuthButtonEnabled.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.login,
                isEnabled = state.isAuthButtonEnabled,
                onClick = {
                    onPostEvent(SignInEvent.SignInClicked)
                },
            )

            AppSpacer(16.dp)

            // LocalActivity.current is null when the composition is not hosted by an activity,
            // such as in a preview, and in that case no Google helper is built.
            val activityContext = LocalActivity.current
            val scope = rememberCoroutineScope()

            // Keyed on googleAuthApiKey, so a key that arrives in a later state replaces the
            // helper instead of keeping one built with the old key.
            val googleUtils = remember(state.googleAuthApiKey) {
                activityContext?.let {
                    GoogleAuthUtils(it, state.googleAuthApiKey)
                }
            }

            AppButtonGoogle(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.signInWithGoogle,
                onClick = {
                    onPostEvent(SignInEvent.SignInWithGoogleClicked)

                    scope.launch {
                        // When googleUtils is null, a click only posts SignInWithGoogleClicked;
                        // otherwise success posts the token as SignInGoogle and failure posts
                        // SignInGoogleFailed.
                        googleUtils?.signIn(
                            onSuccess = { token ->
                                onPostEvent(SignInEvent.SignInGoogle(token))
                            },
                            onError = {
                                onPostEvent(SignInEvent.SignInGoogleFailed)
                            },
                        )
                    }
                },
            )

            AppSpacer(16.dp)

            // Passes the current email text to the recovery callback, so whatever the user typed,
            // even an empty string, travels to the next screen; the navigation call runs before
            // the event is posted.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.forgotPassword,
                mode = AppButtonMode.TRANSPARENT,
                onClick = {
                    onPasswordRecoveryClicked(state.email.email)
                    onPostEvent(SignInEvent.ForgotPasswordClicked)
                },
            )
        }

        AppSpacer(24.dp)

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.signUp,
            mode = AppButtonMode.ADDITIONAL,
            onClick = {
                onSignUpClicked()
                onPostEvent(SignInEvent.RegistrationClicked)
            },
        )

        // An empty contactUs translation hides both the spacer and the ContactUs block.
        if (state.localization.contactUs.isNotEmpty()) {
            AppSpacer(24.dp)

            ContactUs(
                text = state.localization.contactUs,
                onTextLinkClicked = {
                    onPostEvent(SignInEvent.ContactUsClicked)
                },
            )
        }
    }
}

/**
 * Declared on ColumnScope so the call below picks the Column version of AnimatedVisibility, whose
 * default animation expands and shrinks vertically with a fade.
 */
@Composable
private fun ColumnScope.ErrorMessageComponent(
    state: SignInState,
) {
    AnimatedVisibility(
        visible = state.error.errorType != null,
    ) {
        // The text is computed inside the animated content, so during the exit animation errorType
        // is already null, text becomes null and the banner shrinks away with an empty string.
        val text = when (state.error.errorType) {
            // The localized template receives timerText through String.format with the default
            // locale, so the template's placeholder must accept a string argument.
            SignInState.Error.ErrorType.FREEZED -> String.format(
                state.localization.errorFreezed,
                state.error.timerText
            )

            SignInState.Error.ErrorType.INVALID -> state.localization.errorInvalid

            else -> null
        }

        Column {
            // The spacer sits inside the animated content, so the 12 dp gap collapses together
            // with the banner.
            Spacer(Modifier.height(12.dp))

            AppText(
                modifier = Modifier.fillMaxWidth()
                    .background(
                        color = Theme.colors.falling.copy(alpha = 0.1f),
                        shape = Theme.shapes.radius6,
                    )
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                text = text.orEmpty(),
                color = Theme.colors.falling,
                style = Theme.styles.table_S,
            )
        }
    }
}

@Composable
@Preview
fun AuthLoginScreen_Preview() {
    // Only localization is set from the translation mock values; every other field keeps the
    // SignInState default, so the preview shows the form with no input and no errors.
    val state = SignInState(
        localization = SignInState.Localization(
            email = Translations.SignIn.Email.mockValue,
            password = Translations.SignIn.Password.mockValue,
            login = Translations.SignIn.Enter.mockValue,
            signInWithGoogle = Translations.SignIn.SignInWithGoogle.mockValue,
            forgotPassword = Translations.SignIn.ForgotPassword.mockValue,
            signUp = Translations.SignIn.SignUp.mockValue,
            contactUs = Translations.SignIn.ContactUs.mockValue,
            errorEmailEmpty = Translations.SignIn.ErrorEmailEmpty.mockValue,
            errorEmailInvalid = Translations.SignIn.ErrorEmailInvalid.mockValue,
            errorPasswordEmpty = Translations.SignIn.ErrorPasswordEmpty.mockValue,
            errorPasswordInvalid = Translations.SignIn.ErrorPasswordInvalid.mockValue,
            errorFreezed = Translations.SignIn.ErrorFreezed.mockValue,
            errorInvalid = Translations.SignIn.ErrorInvalid.mockValue,
        ),
    )

    SignInScreen(
        state = state,
        onPostEvent = {},
        onPasswordRecoveryClicked = {},
        onSignUpClicked = {},
    )
}

/*
 * Runs the sign-in screen by turning UI events into SignInState updates, analytics calls and
 * one-shot effects. onHandle routes each event to a private handler. Field edits and errors go
 * through the setEmailState, setPasswordState and setErrorState helpers, and localized labels are
 * filled in when translations arrive. Email sign-in takes two steps: SignInClicked validates both
 * fields locally and, if they pass, emits a Recaptcha effect; a later SignIn event carries the
 * recaptcha token to interactor.auth. An attempt-limit error starts a Timer that shows a countdown
 * and disables the auth button until the freeze ends.
 */
package io.mbc.presentation.ui.auth.sign.`in`

import android.content.Context
import androidx.lifecycle.viewModelScope
import io.mbc.core.utils.TimeConverter
import io.mbc.core_ui.extensions.platform.isTelegramInstalled
import io.mbc.core_ui.utils.Timer
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.domain.exceptions.network.BadCredentialsException
import io.mbc.domain.exceptions.network.CashpointLockedException
import io.mbc.domain.exceptions.network.FranchiseeDisabledException
import io.mbc.domain.exceptions.network.FranchiseeVerificationRejectedException
import io.mbc.domain.exceptions.network.NumberOfAttemptExceededException
import io.mbc.domain.interactors.auth.SignInInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.general.error.ErrorMode
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(
    private val appContext: Context,
    private val interactor: SignInInteractor
) : BaseComposeViewModel<SignInState, SignInEffect, SignInEvent>(
    initState = SignInState(googleAuthApiKey = interactor.apiKeyGoogleAuth),
    interactor = interactor,
    translationSection = Translations.SignIn
) {

    /**
     * Countdown for the latest attempt-limit error. It is null until such an error occurs, is
     * replaced on each new one after the previous timer is stopped, and is stopped in onCleared.
     */
    private var timer: Timer? = null

    init {
        // Sent once per ViewModel instance, because it runs in init.
        viewModelScope.launch {
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.OpenScreen)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its listeners no longer call setState after the ViewModel is
        // cleared. The safe call covers the case where no freeze error ever happened.
        timer?.stop()
    }

    override fun onHandle(event: SignInEvent) {
        // The two Google events go to overloads chosen by parameter type. SignInWithGoogleClicked
        // only logs analytics, while SignInGoogle runs the Google auth request.
        when (event) {
            is SignInEvent.EmailTextChanged -> onEmailTextChanged(event)
            is SignInEvent.EmailFocusChanged -> onEmailFocusChanged(event)
            is SignInEvent.PasswordTextChanged -> onPasswordTextChanged(event)
            is SignInEvent.PasswordFocusChanged -> onPasswordFocusChanged(event)
            is SignInEvent.PasswordToggleChanged -> onPasswordToggleFocusChanged(event)
            is SignInEvent.SignInClicked -> onSingInClicked(event)
            is SignInEvent.SignInWithGoogleClicked -> onSignInWithGoogleClicked(event)
            is SignInEvent.SignIn -> signIn(event)
            is SignInEvent.SignInGoogle -> onSignInWithGoogleClicked(event)
            is SignInEvent.SignInGoogleFailed -> onSignInGoogleFailed(event)
            is SignInEvent.ForgotPasswordClicked -> onForgotPasswordClicked(event)
            is SignInEvent.RegistrationClicked -> onSignUpClicked(event)
            is SignInEvent.ContactUsClicked -> onContactUsClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            // Falls back to an empty code when no language data is present.
            val languageCode = languageData?.code ?: ""
            // Rebuilds every label from the SignIn translation section each time translations
            // arrive, so earlier strings are replaced.
            copy(
                languageCode = languageCode,
                localization = localization.copy(
                    email = get(Translations.SignIn.Email),
                    password = get(Translations.SignIn.Password),
                    login = get(Translations.SignIn.Enter),
                    signInWithGoogle = get(Translations.SignIn.SignInWithGoogle),
                    forgotPassword = get(Translations.SignIn.ForgotPassword),
                    signUp = get(Translations.SignIn.SignUp),
                    contactUs = get(Translations.SignIn.ContactUs),
                    errorEmailEmpty = get(Translations.SignIn.ErrorEmailEmpty),
                    errorEmailInvalid = get(Translations.SignIn.ErrorEmailInvalid),
                    errorPasswordEmpty = get(Translations.SignIn.ErrorPasswordEmpty),
                    errorPasswordInvalid = get(Translations.SignIn.ErrorPasswordInvalid),
                    errorFreezed = get(Translations.SignIn.ErrorFreezed),
                    errorInvalid = get(Translations.SignIn.ErrorInvalid)
                )
            )
        }
    }

    private fun onEmailTextChanged(event: SignInEvent.EmailTextChanged) {
        // Clearing errorType on each keystroke removes a stale validation message while the user
        // edits.
        setEmailState { copy(email = event.email, errorType = null) }
    }

    private fun onEmailFocusChanged(event: SignInEvent.EmailFocusChanged) {
        // Logs only when focus is lost, so one event is sent each time the user leaves the field.
        if (!event.hasFocus) {
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.EmailEntered)
        }
    }

    private fun onPasswordTextChanged(event: SignInEvent.PasswordTextChanged) {
        setPasswordState { copy(password = event.password, errorType = null) }
    }

    private fun onPasswordFocusChanged(event: SignInEvent.PasswordFocusChanged) {
        if (!event.hasFocus) {
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.PasswordEntered)
        }
    }

    private fun onPasswordToggleFocusChanged(event: SignInEvent.PasswordToggleChanged) {
        // isChecked true means the password is being shown, and false means it is being hidden.
        if (event.isChecked) {
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.PasswordShowClicked)
        } else {
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.PasswordHideClicked)
        }
    }

    private fun onSingInClicked(event: SignInEvent.SignInClicked) {

        // Local validators both mark the field's error in state and return whether it passed. The
        // blank check comes first, so an input of three spaces gets EMPTY rather than INVALID;
        // only non-blank text reaches the interactor's format check.
        fun SignInState.Email.validate(): Boolean {
            return when {
                email.isBlank() -> {
                    setEmailState { copy(errorType = SignInState.Email.ErrorType.EMPTY) }
                    false
                }
                !interactor.isEmailValid(email) -> {
                    setEmailState { copy(errorType = SignInState.Email.ErrorType.INVALID) }
                    false
                }
                else -> true
            }
        }

        fun SignInState.Password.validate(): Boolean {
            return when {
                password.isBlank() -> {
                    setPasswordState { copy(errorType = SignInState.Password.ErrorType.EMPTY) }
                    false
                }
                !interactor.isPasswordValid(password) -> {
                    setPasswordState { copy(errorType = SignInState.Password.ErrorType.INVALID) }
                    false
                }
                else -> true
            }
        }

        // Submit is logged on every click, including clicks whose validation then fails.
        interactor.sendAnalyticEvent(AnalyticEvent.Auth.Submit)

        // Clears all three error types first, so messages from an earlier attempt, such as INVALID
        // from bad credentials, do not linger. The validators below then set only the current
        // ones.
        setState {
            copy(
                email = email.copy(errorType = null),
                password = password.copy(errorType = null),
                error = error.copy(errorType = null)
            )
        }

        // Both validators run as separate statements rather than with a short-circuiting &&. This
        // way an invalid email and an empty password are both marked after one click.
        val isEmailValid = state.email.validate()
        val isPasswordValid = state.password.validate()

        if (isEmailValid && isPasswordValid) {
            // No request is made here. The actual sign-in waits for the SignIn event that carries
            // the recaptcha token.
            send(SignInEffect.Recaptcha)
        }
    }

    private fun onSignInWithGoogleClicked(event: SignInEvent.SignInWithGoogleClicked) {
        // The analytics event carries the localized button label.
        val analyticEvent = SignInAnalyticEvent.SignInGoogleClicked(
            get(Translations.SignIn.SignInWithGoogle)
        )
        interactor.sendAnalyticEvent(analyticEvent)
    }

    private fun signIn(event: SignInEvent.SignIn) {
        // The loading indicator is shown before the request starts.
        send(GeneralEffect.Loading(true))
        execute(event, errorHandleMode = ErrorHandleMode.BASE_AND_LOCAL) {
            // Credentials are read from state when the request runs, not from the event. The email
            // is trimmed, so leading and trailing spaces are dropped, but the password is passed
            // exactly as typed.
            val email = state.email.email.trim()
            val password = state.password.password
            interactor.auth(email, password, event.recaptchaToken)
        }.subscribe(
            {
                // A successful response is handed to the screen as an effect, then logged.
                send(SignInEffect.AuthorizationResult(it))
                interactor.sendAnalyticEvent(AnalyticEvent.Auth.Success)
            },
            {
                // CashpointLocked and FranchiseeDisabled both map to FRANCHISEE_DISABLED.
                // Exception types not listed here get no local state change or effect in this
                // branch.
                when (it) {
                    is CashpointLockedException,
                    is FranchiseeDisabledException -> {
                        send(SignInEffect.AccountBlocked(AccountBlockedType.FRANCHISEE_DISABLED))
                    }
                    is FranchiseeVerificationRejectedException -> {
                        send(SignInEffect.AccountBlocked(AccountBlockedType.VERIFICATION_REJECTED))
                    }
                    is NumberOfAttemptExceededException -> {
                        // Stops any running countdown before building a new one, so two timers
                        // never write the same error state.
                        timer?.stop()
                        val end = it.freezedUntil
                        // Shared tick handler. With isEnabled true it shows FREEZED and the
                        // remaining time formatted by TimeConverter.formatWithColon; with false it
                        // clears both fields.
                        fun onTimerTick(timeLeft: Long, isEnabled: Boolean) {
                            setErrorState {
                                copy(
                                    errorType = if (isEnabled) {
                                        SignInState.Error.ErrorType.FREEZED
                                    } else {
                                        null
                                    },
                                    timerText = if (isEnabled) {
                                        TimeConverter.formatWithColon(timeLeft)
                                    } else {
                                        null
                                    }
                                )
                            }
                        }
                        timer = Timer.Builder()
                            .setEndAt(end.millis)
                            .setOnTickStartListener {
                                // The first tick computes the remaining time from freezedUntil and
                                // the wall clock. For example, a freeze ending 90000 ms from now
                                // displays 90000 ms formatted, and the auth button is disabled at
                                // the same moment.
                                val timeLeft = end.millis - System.currentTimeMillis()
                                onTimerTick(timeLeft, true)
                                setState { copy(isAuthButtonEnabled = false) }
                            }
                            .setOnTickListener { timeLeft -> onTimerTick(timeLeft, true) }
                            .setOnTickEndListener {
                                // When the countdown ends, the error and timer text are cleared
                                // and the button is enabled again.
                                onTimerTick(0L, false)
                                setState { copy(isAuthButtonEnabled = true) }
                            }
                            .build()
                        timer?.start()
                    }
                    is BadCredentialsException -> {
                        // Sets the general INVALID error. It stays until the next SignInClicked
                        // clears it.
                        setErrorState { copy(errorType = SignInState.Error.ErrorType.INVALID) }
                    }
                }
                // Logged for every failure, after the type-specific handling above.
                interactor.sendAnalyticEvent(AnalyticEvent.Auth.Error)
            }
        )
    }

    private fun onSignInWithGoogleClicked(event: SignInEvent.SignInGoogle) {
        // Uses the token carried by the event and the default error-handling mode, since no
        // errorHandleMode argument is passed.
        execute(event) {
            interactor.authGoogle(event.token)
        }.subscribe(
            {
                send(SignInEffect.AuthorizationResult(it))
            },
            {
                // Hides the loader before mapping the error. This flow handles only
                // blocked-account exceptions and sends no analytics on either success or failure.
                send(GeneralEffect.Loading(false))
                when (it) {
                    is CashpointLockedException,
                    is FranchiseeDisabledException -> {
                        send(SignInEffect.AccountBlocked(AccountBlockedType.FRANCHISEE_DISABLED))
                    }
                    is FranchiseeVerificationRejectedException -> {
                        send(SignInEffect.AccountBlocked(AccountBlockedType.VERIFICATION_REJECTED))
                    }
                }
            }
        )
    }

    private fun onSignInGoogleFailed(event: SignInEvent.SignInGoogleFailed) {
        // A Google failure reported by the screen is shown as the generic Unavailable error, with
        // no request and no analytics.
        send(GeneralEffect.Error(ErrorMode.Unavailable))
    }

    private fun onForgotPasswordClicked(event: SignInEvent.ForgotPasswordClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.Auth.ForgotPasswordClick)
    }

    private fun onSignUpClicked(event: SignInEvent.RegistrationClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.Auth.SignUpButtonClick)
    }

    private fun onContactUsClicked(event: SignInEvent.ContactUsClicked) {
        // Chooses the contact channel: the Telegram bot username from translations when Telegram
        // is installed, otherwise the interactor's support URL. The analytics event records the
        // chosen target.
        val packageManager = appContext.packageManager
        if (packageManager.isTelegramInstalled()) {
            val userName = get(Translations.SignIn.TelegramBotUsername)
            send(SignInEffect.Telegram(userName))
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.TelegramClick(userName))
        } else {
            val url = interactor.supportUrl
            send(SignInEffect.Support(url))
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.ContactUsClicked(url))
        }
    }

    /**
     * Updates only the email sub-state. The selector gives the old Email value to onNewState, and
     * its result is copied back into SignInState. crossinline is required because onNewState is
     * called inside another lambda, which rules out a non-local return.
     */
    private inline fun setEmailState(
        crossinline onNewState: SignInState.Email.() -> SignInState.Email
    ) {
        setState({ email }) { oldState ->
            copy(email = onNewState(oldState))
        }
    }

    /**
     * Same pattern as setEmailState, applied to the password sub-state.
     */
    private inline fun setPasswordState(
        crossinline onNewState: SignInState.Password.() -> SignInState.Password
    ) {
        setState({ password }) { oldState ->
            copy(password = onNewState(oldState))
        }
    }

    /**
     * Same pattern, applied to the general error sub-state. The countdown and bad-credential
     * handling use it.
     */
    private inline fun setErrorState(
        crossinline onNewState: SignInState.Error.() -> SignInState.Error
    ) {
        setState({ error }) { oldState ->
            copy(error = onNewState(oldState))
        }
    }
}

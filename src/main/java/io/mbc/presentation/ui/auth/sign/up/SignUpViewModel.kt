/*
 * Runs the sign-up screen: it keeps the email and phone field state, validates both, and in the
 * background checks whether each is already tied to an account. Typing an email resets its check
 * state and starts a new check if the email is valid. Typing a phone number refreshes the country
 * data for the current digits and, if valid, starts a phone check. On Send, if a check has not
 * finished yet, the click is carried inside the check event and sent again when the check
 * succeeds, so validation runs a second time with a known result. Once every field passes, a
 * Recaptcha effect is emitted, and a later SignUp event carrying the token sends the registration
 * payload. Google sign-in errors and the contact-us choice between Telegram and a support URL are
 * handled here as well.
 */
package io.mbc.presentation.ui.auth.sign.up

import android.content.Context
import io.mbc.core_ui.extensions.platform.isTelegramInstalled
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.data.registration.RegistrationPayloadData
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.enums.validation.ValidationStatus
import io.mbc.domain.exceptions.network.CashpointLockedException
import io.mbc.domain.exceptions.network.FranchiseeDisabledException
import io.mbc.domain.exceptions.network.FranchiseeVerificationRejectedException
import io.mbc.domain.interactors.auth.SignUpInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.country.getDrawableId
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.general.error.ErrorMode
import io.mbc.presentation.utils.RepackerUtils
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * The initial state takes the Google auth API key from the interactor once, at construction, and
 * Translations.SignUp is the translation group handed to the base class.
 */
class SignUpViewModel @Inject constructor(
    private val appContext: Context,
    private val interactor: SignUpInteractor,
) : BaseComposeViewModel<SignUpState, SignUpEffect, SignUpEvent>(
    SignUpState(
        googleAuthApiKey = interactor.apiKeyGoogleAuth,
    ),
    interactor,
    Translations.SignUp,
) {

    /**
     * Each job is kept so that a newer request can cancel the older one, and a stale result is
     * then never applied over a fresher one.
     */
    private var phoneDataByNumberJob: Job? = null
    private var emailAssociatedCheckJob: Job? = null
    private var phoneAssociatedCheckJob: Job? = null

    /**
     * The result of the background check for whether an email or phone is already registered;
     * NOT_CHECKED also covers a check that is still running.
     */
    enum class AssociatedState {
        NOT_CHECKED,
        ASSOCIATED,
        AVAILABLE,
    }

    /**
     * Any edit resets these flags, and onSendClicked reads them to decide whether to submit, show
     * an error, or wait for a check.
     */
    private var emailAssociatedState = AssociatedState.NOT_CHECKED
    private var phoneAssociatedState = AssociatedState.NOT_CHECKED

    init {
        interactor.sendAnalyticEvent(AnalyticEvent.Registration.Opened)
        // Prefills the phone field with the default country's code as soon as the screen is
        // created.
        postExt(SignUpEvent.PhoneCode)
    }

    override fun onCleared() {
        super.onCleared()
        interactor.sendAnalyticEvent(AnalyticEvent.Registration.Closed)
    }

    override fun onHandle(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.PhoneCode -> getPhoneCode(event)
            is SignUpEvent.EmailTextChanged -> onEmailChanged(event)
            is SignUpEvent.PhoneTextChanged -> onPhoneChanged(event)
            is SignUpEvent.SendClicked -> onSendClicked(event)
            is SignUpEvent.SignInWithGoogleClicked -> onSignInWithGoogleClicked(event)
            is SignUpEvent.ContactUsClicked -> onContactUsClicked(event)
            is SignUpEvent.PhoneDataByNumber -> getPhoneDataByNumber(event)
            is SignUpEvent.EmailAssociatedCheck -> checkEmailAssociated(event)
            is SignUpEvent.PhoneAssociatedCheck -> checkPhoneAssociated(event)
            is SignUpEvent.SignUp -> signUp(event)
            is SignUpEvent.SignInGoogle -> singInGoogle(event)
            is SignUpEvent.SignInGoogleFailed -> onSignInGoogleFailed(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = localization.copy(
                    email = get(Translations.SignUp.Email),
                    phoneNumber = get(Translations.SignUp.PhoneNumber),
                    send = get(Translations.SignUp.Send),
                    back = get(Translations.SignUp.Back),
                    signInWithGoogle = get(Translations.SignUp.SignInWithGoogle),
                    contactUs = get(Translations.SignUp.ContactUs),
                    errorEmailEmpty = get(Translations.SignUp.ErrorEmailEmpty),
                    errorEmailInvalid = get(Translations.SignUp.ErrorEmailInvalid),
                    errorEmailAssociated = get(Translations.SignUp.ErrorEmailAssociated),
                    errorPhoneEmpty = get(Translations.SignUp.ErrorPhoneEmpty),
                    errorPhoneInvalid = get(Translations.SignUp.ErrorPhoneInvalid),
                    errorPhoneAssociated = get(Translations.SignUp.ErrorPhoneAssociated),
                ), languageCode = languageData?.code.orEmpty()
            )
        }
    }

    private fun getPhoneCode(event: SignUpEvent.PhoneCode) {
        // The field text is set to the code's digits only, so a code of "+1" gives the text "1",
        // which is the exact value onSendClicked treats as an untouched phone.
        execute(event, interactor.getDefaultPhoneData()).subscribe {
            it ?: return@subscribe
            setPhoneState {
                copy(
                    text = it.phoneCode.filter { it.isDigit() },
                    flagDrawableId = it.countryCode.getDrawableId(),
                    code = it.phoneCode,
                    mask = it.buildFullMask()
                )
            }
        }
    }

    private fun onEmailChanged(event: SignUpEvent.EmailTextChanged) {
        setEmailState { copy(text = event.text, errorType = null) }
        // An edit cancels the running check, because its result would describe the old text.
        emailAssociatedCheckJob?.cancel()
        emailAssociatedState = AssociatedState.NOT_CHECKED
        // Only a valid email starts a check; for an empty or invalid email the flag stays
        // NOT_CHECKED, and Send reports the format error before it ever looks at the flag.
        if (interactor.validateEmail(event.text).isValid) postExt(SignUpEvent.EmailAssociatedCheck())
        interactor.sendAnalyticEvent(AnalyticEvent.Registration.EmailEntered)
    }

    private fun onPhoneChanged(event: SignUpEvent.PhoneTextChanged) {
        setPhoneState { copy(text = event.text, errorType = null) }
        phoneAssociatedState = AssociatedState.NOT_CHECKED
        // Every edit reloads the flag, code and mask; getPhoneDataByNumber reads state.phone.text
        // when it runs, not the event text.
        postExt(SignUpEvent.PhoneDataByNumber)
        if (interactor.validatePhone(event.text).isValid) postExt(SignUpEvent.PhoneAssociatedCheck())
        interactor.sendAnalyticEvent(AnalyticEvent.Registration.PhoneEntered)
    }

    private fun onSendClicked(event: SignUpEvent.SendClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.Registration.Submit)
        var isAllValid = true

        // Email is checked first, and the early returns below mean the phone is checked only after
        // the email's association is known.
        val emailValidation = interactor.validateEmail(state.email.text)
        when (emailValidation) {
            ValidationStatus.EMPTY -> {
                setEmailState { copy(errorType = SignUpState.ErrorType.EMPTY) }
                isAllValid = false
            }

            ValidationStatus.INVALID -> {
                setEmailState { copy(errorType = SignUpState.ErrorType.INVALID) }
                isAllValid = false
            }

            ValidationStatus.VALID -> {
                when (emailAssociatedState) {
                    // The click is passed as nextEvent and the method returns, so no errors are
                    // shown yet; when the check finishes, SendClicked comes back and this branch
                    // then finds ASSOCIATED or AVAILABLE.
                    AssociatedState.NOT_CHECKED -> {
                        postExt(SignUpEvent.EmailAssociatedCheck(event))
                        return
                    }

                    AssociatedState.ASSOCIATED -> {
                        setEmailState { copy(errorType = SignUpState.ErrorType.ASSOCIATED) }
                        isAllValid = false
                    }

                    AssociatedState.AVAILABLE -> Unit
                }
            }
        }

        val phoneValidation = interactor.validatePhone(state.phone.text)
        when (phoneValidation) {
            // An empty phone is allowed, and signUp then sends null for both the phone code and
            // the number.
            ValidationPhoneStatus.EMPTY -> Unit
            ValidationPhoneStatus.INVALID -> {
                // A phone holding only the country code counts as not entered
                val text = state.phone.code.filter { it.isDigit() }
                // For example, with code "+1" the text "1" gives no error, while "155" is reported
                // as invalid.
                if (state.phone.text != text) {
                    setPhoneState { copy(errorType = SignUpState.ErrorType.INVALID) }
                    isAllValid = false
                }
            }

            // A number that is not a mobile number still goes through the association check, just
            // as a valid one does.
            ValidationPhoneStatus.IS_NOT_MOBILE,
            ValidationPhoneStatus.VALID -> {
                when (phoneAssociatedState) {
                    AssociatedState.NOT_CHECKED -> {
                        postExt(SignUpEvent.PhoneAssociatedCheck(event))
                        return
                    }

                    AssociatedState.ASSOCIATED -> {
                        setPhoneState { copy(errorType = SignUpState.ErrorType.ASSOCIATED) }
                        isAllValid = false
                    }

                    AssociatedState.AVAILABLE -> Unit
                }
            }
        }

        // Recaptcha is emitted only when no field set an error; an early return above skips this
        // step entirely.
        if (isAllValid) {
            send(SignUpEffect.Recaptcha)
        }
    }

    private fun onSignInWithGoogleClicked(event: SignUpEvent.SignInWithGoogleClicked) {
        // The analytic event carries the localized button label.
        interactor.sendAnalyticEvent(SignUpAnalyticEvent.SignInGoogleClicked(get(Translations.SignUp.SignInWithGoogle)))
    }

    private fun onContactUsClicked(event: SignUpEvent.ContactUsClicked) {
        // If Telegram is installed, the bot username is read from translations; otherwise the
        // interactor's support URL is opened. Each path sends its own analytic event.
        if (appContext.packageManager.isTelegramInstalled()) {
            val telegramBotUsername = get(Translations.SignUp.TelegramBotUsername)
            send(SignUpEffect.Telegram(telegramBotUsername))
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.TelegramClick(telegramBotUsername))
        } else {
            val url = interactor.supportUrl
            send(SignUpEffect.Support(url))
            interactor.sendAnalyticEvent(AnalyticEvent.Auth.ContactUsClicked(url))
        }
    }

    private fun getPhoneDataByNumber(event: SignUpEvent.PhoneDataByNumber) {
        phoneDataByNumberJob?.cancel()
        // Runs with noLoading. The cancel above makes sure that only the lookup for the latest
        // text can update the flag, code and mask.
        phoneDataByNumberJob = execute(event) {
            interactor.getPhoneData(state.phone.text)
        }.noLoading().subscribe {
            // A null result leaves the current flag and mask unchanged.
            it ?: return@subscribe
            setPhoneState {
                copy(
                    flagDrawableId = it.countryCode.getDrawableId(),
                    code = it.phoneCode,
                    mask = it.buildFullMask(),
                )
            }
        }
    }

    private fun checkEmailAssociated(event: SignUpEvent.EmailAssociatedCheck) {
        emailAssociatedCheckJob?.cancel()
        // The flag is reset before the request, so a Send made during the check waits instead of
        // using the old result.
        emailAssociatedState = AssociatedState.NOT_CHECKED
        emailAssociatedCheckJob = execute(event) {
            interactor.checkEmailAssociated(state.email.text)
        }.noLoading().subscribe {
            // The flag is set before nextEvent is posted, so the repeated SendClicked sees the
            // result and does not start another check.
            emailAssociatedState = if (it) {
                AssociatedState.ASSOCIATED
            } else {
                AssociatedState.AVAILABLE
            }

            if (it) {
                setEmailState { copy(errorType = SignUpState.ErrorType.ASSOCIATED) }
            }

            // nextEvent is set only when the check was started by Send; checks started by typing
            // end here.
            event.nextEvent?.let(::postExt)
        }
    }

    private fun checkPhoneAssociated(event: SignUpEvent.PhoneAssociatedCheck) {
        phoneAssociatedCheckJob?.cancel()
        phoneAssociatedState = AssociatedState.NOT_CHECKED
        phoneAssociatedCheckJob = execute(event) {
            interactor.checkPhoneAssociated(state.phone.text)
        }.noLoading().subscribe {
            phoneAssociatedState = if (it) {
                AssociatedState.ASSOCIATED
            } else {
                AssociatedState.AVAILABLE
            }

            if (it) {
                setPhoneState { copy(errorType = SignUpState.ErrorType.ASSOCIATED) }
            }

            event.nextEvent?.let(::postExt)
        }
    }

    private fun signUp(event: SignUpEvent.SignUp) {
        // When no repacking info is found, clickId and partnerId are sent as null.
        val repackingInfo = RepackerUtils.getRepackingInfo(appContext)
        val email = state.email.text
        // A phone that fails validation is dropped from the payload altogether, not sent
        // partially.
        val phone = if (interactor.validatePhone(state.phone.text).isValid) {
            val phoneCode = state.phone.code
            val phone = state.phone.text
            val phonePrefix = phoneCode.filter { it.isDigit() }
            // The code's digits are removed from the front, so code "+1" with text "15551234567"
            // gives the number "5551234567".
            phone.removePrefix(phonePrefix)
        } else {
            null
        }

        val payloadData = RegistrationPayloadData(
            languageCode = languageData?.code.orEmpty(),
            email = email,
            phoneCode = if (phone != null) state.phone.code else null,
            phoneNumber = phone,
            clickId = repackingInfo?.clickId,
            partnerId = repackingInfo?.partnerId,
        )

        // On success, the result and the email are passed on in SingUpOtp; on failure, only an
        // analytic event with the email is sent.
        execute(event) {
            interactor.register(payloadData, event.recaptchaToken)
        }.subscribe(onSuccess = {
            send(SignUpEffect.SingUpOtp(it, email))
            interactor.sendAnalyticEvent(AnalyticEvent.Registration.Success)
        }, onError = {
            interactor.sendAnalyticEvent(AnalyticEvent.Registration.Error(email))
        })
    }

    private fun singInGoogle(event: SignUpEvent.SignInGoogle) {
        execute(event) { interactor.authGoogle(event.token) }
            .subscribe(
                {
                    send(SignUpEffect.AuthorizationResult(it))
                },
                {
                    // The loading indicator is turned off in the error path before the error is
                    // mapped.
                    send(GeneralEffect.Loading(false))
                    // A locked cashpoint and a disabled franchisee both map to
                    // FRANCHISEE_DISABLED, and a rejected verification maps to
                    // VERIFICATION_REJECTED; any other error gets no effect here.
                    when (it) {
                        is CashpointLockedException,
                        is FranchiseeDisabledException,
                        -> send(
                            SignUpEffect.AccountBlocked(AccountBlockedType.FRANCHISEE_DISABLED)
                        )

                        is FranchiseeVerificationRejectedException -> {
                            send(
                                SignUpEffect.AccountBlocked(AccountBlockedType.VERIFICATION_REJECTED)
                            )
                        }
                    }
                },
            )
    }

    private fun onSignInGoogleFailed(event: SignUpEvent.SignInGoogleFailed) {
        // Any failure reported by the Google sign-in flow is shown as the generic unavailable
        // error.
        send(GeneralEffect.Error(ErrorMode.Unavailable))
    }

    /**
     * Edits only the email sub-state: setState gets a selector for email and a reducer that writes
     * onNewState's result back, so the other fields stay as they are.
     */
    private fun setEmailState(onNewState: SignUpState.Email.() -> SignUpState.Email) {
        setState({ email }) { copy(email = onNewState(it)) }
    }

    /**
     * Works the same way as setEmailState, but for the phone sub-state.
     */
    private fun setPhoneState(onNewState: SignUpState.Phone.() -> SignUpState.Phone) {
        setState({ phone }) { copy(phone = onNewState(it)) }
    }
}

/*
 * Holds the sign-up form state and turns each action from the view into state changes, analytics
 * events, background checks or view commands. Text changes only store values and reset the
 * matching taken flag to null, so an earlier availability result no longer counts. Leaving a
 * non-empty email, phone or telegram field starts an availability check handled by
 * SignUpPresenterCallback. Submit validates every field, shows all failures at once, then runs at
 * most one still-missing check before asking the view for reCAPTCHA. The verified token then
 * becomes SignUpData for the sign-up request.
 */
package com.brarono.mostbetcash.ui.sign.up

import actions.PresenterAction

import android.content.Context

import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter

import config.ProjectConfig

import events.ActionEvent

import flags.MutableFlag

import interactors.EmailCheckTask
import interactors.InitialDataTask
import interactors.PhoneCheckTask
import interactors.PhoneDataTask
import interactors.SignUpInteractor
import interactors.SignUpTask
import interactors.TelegramCheckTask

import java.util.Locale

import languages.SupportedLanguages

import locale.LocaleHelper

import moxy.InjectViewState

import requests.SuspendRequest

import ru.taltenia.domain.entities.analytic.AnalyticEvent
import ru.taltenia.domain.entities.data.currency.CurrencyData
import ru.taltenia.domain.entities.data.phone.PhoneData
import ru.taltenia.domain.entities.data.repacker.RepackerData
import ru.taltenia.domain.entities.data.sign.up.SignUpData
import ru.taltenia.domain.enums.Language
import ru.taltenia.domain.enums.project.Project
import ru.taltenia.domain.enums.sing.up.ContactType
import ru.taltenia.domain.enums.validation.ValidationStatus

import signup.ContactTypeClickAction
import signup.ContactTypeSelectedAction
import signup.CurrencyClickAction
import signup.CurrencySelectedAction
import signup.EmailChangedAction
import signup.EmailFocusChangedAction
import signup.LoadInitialDataAction
import signup.LoadPhoneDataAction
import signup.NameChangedAction
import signup.NameFocusChangedAction
import signup.PhoneChangedAction
import signup.PhoneDataSelectedAction
import signup.PhoneFocusChangedAction
import signup.RecaptchaVerifiedAction
import signup.SignUpErrorCallback
import signup.SignUpPresenterCallback
import signup.SignUpSuccessCallback
import signup.SignUpView
import signup.SubmitAction
import signup.SubmitCheckCallback
import signup.TelegramChangedAction
import signup.TelegramFocusChangedAction
import signup.UpdateCurrencyAction
import signup.UpdatePhoneCodeAction

import utils.ViewUtils

import validation.SignUpValidator

@InjectViewState
class SignUpPresenter(val context: Context, val interactor: SignUpInteractor) : BasePresenter<SignUpView>() {

    /**
     * Form values mirrored from the view's callbacks. The strings start empty in init, and the
     * selections start as null.
     */
    var name: String
    var email: String
    var phoneData: PhoneData? = null
    var phoneNumber: String
    var contactType: ContactType? = null
    var telegramNick: String? = null
    var currencyData: CurrencyData? = null

    /**
     * Availability results. Each is null until checked and again after its field is edited, and
     * true blocks submit with an "already associated" error.
     */
    var emailTaken: Boolean? = null
    var phoneTaken: Boolean? = null
    var telegramTaken: Boolean? = null

    init {
        name = ""
        email = ""
        phoneNumber = ""
    }

    /**
     * Logs the open event and loads initial data once, on the first view attach.
     */
    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.logEvent(AnalyticEvent.SignUp.Opened)

        dispatch(LoadInitialDataAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        interactor.logEvent(AnalyticEvent.SignUp.Closed)
    }

    override fun handleAction(event: ActionEvent) {
        val action = event.action as PresenterAction
        when (action) {
            is LoadInitialDataAction -> {
                // The result goes to SignUpPresenterCallback index 1. The phone data load uses
                // index 0 and the field checks use 2 to 4.
                BasePresenter.execute(this, action, SuspendRequest(InitialDataTask(interactor, null)), false, 6)
                    .respond(SignUpPresenterCallback(this, 1), null)
            }
            is LoadPhoneDataAction -> {
                val selectedPhoneData = action.phoneData
                BasePresenter.execute(this, action, SuspendRequest(PhoneDataTask(interactor, selectedPhoneData, null)), false, 6)
                    .respond(SignUpPresenterCallback(this, 0), null)
            }
            is NameChangedAction -> {
                name = action.text
            }
            is EmailChangedAction -> {
                email = action.text
                emailTaken = null
            }
            is PhoneChangedAction -> {
                phoneNumber = action.text
                phoneTaken = null
            }
            is TelegramChangedAction -> {
                telegramTaken = null
                telegramNick = action.text
            }
            is NameFocusChangedAction -> {
                // Analytics fire when focus leaves a field, not on each keystroke.
                if (!action.hasFocus) {
                    interactor.logEvent(AnalyticEvent.SignUp.NameEntered)
                }
            }
            is EmailFocusChangedAction -> {
                if (!action.hasFocus) {
                    interactor.logEvent(AnalyticEvent.SignUp.EmailEntered)
                    // A blank email is not sent for checking. The value is captured in a local, so
                    // later edits do not change the running request.
                    if (!email.isBlank()) {
                        val currentEmail = email
                        BasePresenter.execute(this, action, SuspendRequest(EmailCheckTask(interactor, currentEmail, null)), false, 4)
                            .respond(SignUpPresenterCallback(this, 2), null)
                    }
                }
            }
            is PhoneFocusChangedAction -> {
                if (!action.hasFocus) {
                    interactor.logEvent(AnalyticEvent.SignUp.PhoneEntered)
                    val currentPhoneData = phoneData
                    // The check needs both a typed number and a selected country, because
                    // PhoneCheckTask takes both.
                    if (!phoneNumber.isBlank() && currentPhoneData != null) {
                        val currentPhoneNumber = phoneNumber
                        BasePresenter.execute(
                            this,
                            action,
                            SuspendRequest(PhoneCheckTask(interactor, currentPhoneData, currentPhoneNumber, null)),
                            false,
                            4
                        )
                            .respond(SignUpPresenterCallback(this, 3), null)
                    }
                }
            }
            is ContactTypeClickAction -> {
                viewState.openContactTypePicker(contactType)
            }
            is ContactTypeSelectedAction -> {
                contactType = action.contactType
                // The telegram field is shown only for a telegram contact type.
                viewState.setTelegramFieldVisible(action.contactType.isTelegram)
            }
            is TelegramFocusChangedAction -> {
                if (!action.hasFocus) {
                    interactor.logEvent(AnalyticEvent.SignUp.TelegramEntered)
                    // A null nick counts as empty, so no check starts.
                    val nick = telegramNick ?: ""
                    if (!nick.isBlank()) {
                        BasePresenter.execute(this, action, SuspendRequest(TelegramCheckTask(interactor, nick, null)), false, 4)
                            .respond(SignUpPresenterCallback(this, 4), null)
                    }
                }
            }
            is PhoneDataSelectedAction -> {
                val selectedPhoneData = action.phoneData
                // The country is stored first, so UpdatePhoneCodeAction, dispatched after the
                // load, reads the new value and pushes it to the view.
                phoneData = selectedPhoneData
                dispatch(LoadPhoneDataAction(selectedPhoneData))
                dispatch(UpdatePhoneCodeAction)
            }
            is CurrencyClickAction -> {
                viewState.openCurrencyPicker(currencyData)
            }
            is CurrencySelectedAction -> {
                currencyData = action.currencyData
                dispatch(UpdateCurrencyAction)
            }
            is UpdatePhoneCodeAction -> {
                val currentPhoneData = phoneData
                if (currentPhoneData != null) {
                    interactor.logEvent(AnalyticEvent.SignUp.PhoneCodeSelected(currentPhoneData.phoneCode))
                    viewState.showPhoneDetails(currentPhoneData)
                }
            }
            is UpdateCurrencyAction -> {
                val currentCurrencyData = currencyData
                if (currentCurrencyData != null) {
                    interactor.logEvent(AnalyticEvent.SignUp.CurrencySelected(currentCurrencyData.code))
                }
                // The view is called even with null, which blanks the shown currency code.
                viewState.showSelectedCurrency(currentCurrencyData)
            }
            is SubmitAction -> {
                interactor.logEvent(AnalyticEvent.SignUp.Submit)

                // One flag object is shared with the later check callbacks. Every failing rule
                // clears it, and no rule sets it back.
                val valid = MutableFlag()
                valid.value = true

                val validator = interactor.validator as SignUpValidator
                // Empty names get fill_field and names of 1 or 2 characters get the minimum-length
                // error with "3". For example, "Al" fails and "Ali" passes.
                val nameValidation = if (name.length == 0) ValidationStatus.EMPTY else ValidationStatus.VALID
                if (!nameValidation.isValid) {
                    viewState.showNameError(R.string.fill_field, null)
                    valid.value = false
                } else if (name.length < 3) {
                    viewState.showNameError(R.string.profile_address_minimal_length, "3")
                    valid.value = false
                }

                // Only the first failing email rule is shown: blank, then the validator's format
                // check, then a check that found it taken. A null emailTaken passes here.
                if (email.isBlank()) {
                    viewState.showEmailError(R.string.fill_field)
                    valid.value = false
                } else if (!validator.validateEmail(email).isValid) {
                    viewState.showEmailError(R.string.sign_up_email_invalid)
                    valid.value = false
                } else if (emailTaken == true) {
                    viewState.showEmailError(R.string.sign_up_email_already_associated)
                    valid.value = false
                }

                val nonnullPhoneData = phoneData
                // The validator gets the dial code joined to the typed number, e.g. "+44" and
                // "7700900123" become "+447700900123". With no country selected, a non-blank
                // number counts as invalid.
                if (phoneNumber.isBlank()) {
                    viewState.showPhoneError(R.string.fill_field)
                    valid.value = false
                } else if (nonnullPhoneData != null) {
                    val phoneValidation = validator.validatePhone(nonnullPhoneData.phoneCode + phoneNumber)
                    if (phoneValidation.isValid) {
                        if (phoneTaken == true) {
                            viewState.showPhoneError(R.string.sign_up_phone_already_associated)
                            valid.value = false
                        }
                    } else {
                        viewState.showPhoneError(R.string.sign_up_phone_invalid)
                        valid.value = false
                    }
                } else {
                    viewState.showPhoneError(R.string.sign_up_phone_invalid)
                    valid.value = false
                }

                if (contactType == null) {
                    viewState.showContactTypeError(R.string.fill_field)
                    valid.value = false
                }

                val nonnullTelegramNick = telegramNick
                // Telegram rules apply only to the telegram contact type. They check blank, then
                // taken, then fewer than 5 characters, so "nick" fails with "5".
                if (contactType?.isTelegram == true) {
                    if (nonnullTelegramNick.isNullOrBlank()) {
                        viewState.showTelegramError(R.string.fill_field, null)
                        valid.value = false
                    } else {
                        val telegramValidation =
                            if (nonnullTelegramNick.length == 0) ValidationStatus.EMPTY else ValidationStatus.VALID
                        if (!telegramValidation.isValid) {
                            viewState.showTelegramError(R.string.sign_up_telegram_invalid, null)
                            valid.value = false
                        } else if (telegramTaken == true) {
                            viewState.showTelegramError(R.string.sign_up_telegram_already_associated, null)
                            valid.value = false
                        } else if (nonnullTelegramNick.length < 5) {
                            viewState.showTelegramError(R.string.profile_address_minimal_length, "5")
                            valid.value = false
                        }
                    }
                }

                if (currencyData == null) {
                    viewState.showCurrencyError(R.string.fill_field)
                    valid.value = false
                }

                // Availability checks still pending run first; reCAPTCHA is requested only when none is left
                if (emailTaken == null && valid.value) {
                    // At most one check runs per submit, in the order email, phone, telegram. Its
                    // SubmitCheckCallback gets the shared flag and index 0, 1 or 2.
                    val currentEmail = email
                    BasePresenter.execute(this, action, SuspendRequest(EmailCheckTask(interactor, currentEmail, null)), false, 6)
                        .respond(SubmitCheckCallback(this, valid, 0), null)
                } else if (phoneTaken == null && nonnullPhoneData != null && valid.value) {
                    val currentPhoneNumber = phoneNumber
                    BasePresenter.execute(
                        this,
                        action,
                        SuspendRequest(PhoneCheckTask(interactor, nonnullPhoneData, currentPhoneNumber, null)),
                        false,
                        6
                    )
                        .respond(SubmitCheckCallback(this, valid, 1), null)
                } else {
                    // The return keeps reCAPTCHA from being requested while the telegram check
                    // runs. For other contact types, a null telegramTaken is ignored.
                    if (telegramTaken == null && valid.value) {
                        if (contactType?.isTelegram == true) {
                            val nick = nonnullTelegramNick ?: ""
                            BasePresenter.execute(this, action, SuspendRequest(TelegramCheckTask(interactor, nick, null)), false, 6)
                                .respond(SubmitCheckCallback(this, valid, 2), null)
                            return
                        }
                    }
                    if (valid.value) {
                        // Reached with the flag still set only when every rule passed and no
                        // required check is missing.
                        viewState.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    }
                }
            }
            is RecaptchaVerifiedAction -> {
                val supportedLanguages = SupportedLanguages.all
                // The device language is upper-cased with Locale.ROOT to look up the Language, and
                // its backend code goes into the request.
                val languageCode = LocaleHelper.languageCode(context).uppercase(Locale.ROOT)
                val backendCode = Language.fromCode(languageCode).backendCode
                val gson = com.google.gson.i_2()
                var repackerData: RepackerData? = null
                // regInfo.json is optional. Any failure to open or parse it leaves repackerData
                // null, so clickId and partnerId are sent as null.
                try {
                    val repackerClass = RepackerData::class.java
                    val bytes = context.resources.assets.open("regInfo.json").use { it.readBytes() }
                    repackerData = gson.b(repackerClass, String(bytes, Charsets.UTF_8)) as RepackerData?
                } catch (ignored: Exception) {
                }
                // Spaces are removed, e.g. "900 123 45 67" becomes "9001234567".
                val cleanPhoneNumber = ViewUtils.removeOccurrences(phoneNumber, " ")
                // A typed nick is dropped if the contact type was switched away from telegram.
                val telegram = if (contactType?.isTelegram == true) telegramNick else null
                val clickId = repackerData?.clickId
                val partnerId = repackerData?.partnerId
                val project: Project = ProjectConfig.project
                // A null token is sent as an empty string.
                val recaptchaToken = action.token ?: ""
                val signUpData = SignUpData(
                    backendCode,
                    name,
                    email,
                    phoneData,
                    cleanPhoneNumber,
                    telegram,
                    currencyData,
                    clickId,
                    partnerId,
                    contactType,
                    project,
                    recaptchaToken
                )
                // Success and error go to separate callbacks.
                BasePresenter.execute(this, action, SuspendRequest(SignUpTask(interactor, signUpData, null)), false, 6)
                    .respond(SignUpSuccessCallback(this), SignUpErrorCallback(this))
            }
        }
    }
}

/*
 * Keeps the phone code, phone number and email from the reset dialog and turns a submit into
 * either a field error or a reset request. Edit actions overwrite the stored values and enable
 * submit only when the number and the email are both non-blank. ResetFieldsAction checks code plus
 * number against a phone pattern, and then the email with the use case's validator. If both pass,
 * it dispatches SubmitResetAction back to this presenter, which shows progress and calls
 * resetPassword. Success maps to the sent screen, and any error maps to the blocked screen.
 */
package com.brarono.mostbetcash.ui.auth.password.reset

import events.ActionEvent
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import actions.PresenterAction
import moxy.InjectViewState
import ru.taltenia.domain.enums.validation.ValidationStatus
import interactors.PasswordResetUseCase
import validation.ResetValidator
import passwordreset.EmailChangedAction
import passwordreset.PasswordResetView
import passwordreset.PhoneChangedAction
import passwordreset.ResetFieldsAction
import passwordreset.SubmitResetAction

@InjectViewState
class PasswordResetPresenter(
    @JvmField val passwordReset: PasswordResetUseCase
) : BasePresenter<PasswordResetView>() {

    /**
     * Kept apart from the number, so only the number affects submit enabling, while code plus
     * number is validated and sent.
     */
    @JvmField
    var phoneCode: String = ""

    @JvmField
    var phone: String = ""

    @JvmField
    var email: String = ""

    override fun handleAction(event: ActionEvent) {
        when (val action = event.action as PresenterAction) {
            is PhoneChangedAction -> {
                phoneCode = action.code
                phone = action.number
                // isNotBlank ignores whitespace: a number of "  " keeps submit disabled even with
                // an email filled in.
                viewState.setSubmitEnabled(phone.isNotBlank() && email.isNotBlank())
            }
            is EmailChangedAction -> {
                email = action.email
                viewState.setSubmitEnabled(phone.isNotBlank() && email.isNotBlank())
            }
            is ResetFieldsAction -> {
                // The phone is validated with its country code prepended
                val fullPhone = phoneCode + phone
                // EMPTY arises only when code and number are both empty; code "+7" with an empty
                // number yields "+7" and is matched against the pattern.
                val phoneStatus = when {
                    fullPhone.isEmpty() -> ValidationStatus.EMPTY
                    ResetValidator.PHONE_PATTERN.matcher(fullPhone).matches() -> ValidationStatus.VALID
                    else -> ValidationStatus.INVALID
                }
                when {
                    !phoneStatus.isValid() -> {
                        // Every failed phone status shows the same fill_field message.
                        viewState.showPhoneError(R.string.fill_field)
                    }
                    // The email is checked only once the phone passes, so at most one field error
                    // appears per submit.
                    !passwordReset.validator.validateEmail(email).isValid() -> {
                        viewState.showEmailError(R.string.email_invalid)
                    }
                    else -> dispatch(SubmitResetAction)
                }
            }
            is SubmitResetAction -> {
                // Progress is shown before the request is started.
                viewState.setProgressVisible(true)
                // Sends the same code-plus-number string that was validated; every error, whatever
                // its kind, becomes showResetBlocked with the date unlockDate derives from it.
                execute(action, passwordReset.resetPassword(phoneCode + phone, email))
                    .subscribe(
                        onNext = {
                            viewState.showResetSent()
                        },
                        onError = {
                            viewState.showResetBlocked(passwordReset.unlockDate(it))
                        }
                    )
            }
        }
    }
}

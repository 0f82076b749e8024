/*
 * Keeps the two password texts from the change dialog and decides when submit is enabled and
 * whether a submission reaches the server. Text actions overwrite a stored value and recompute
 * whether submit is allowed. SubmitAction checks the new password, then the confirmation, then
 * their equality, and shows only the first failure. Only when every check passes does it run the
 * use case's changePassword through execute and map the result to success or error on the view
 * state.
 */
package com.brarono.mostbetcash.ui.auth.password.change

import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import actions.PresenterAction
import moxy.InjectViewState
import interactors.PasswordValidator
import usecases.ChangePasswordUseCase
import passwordchange.ConfirmPasswordChangedAction
import passwordchange.NewPasswordChangedAction
import passwordchange.PasswordChangeView
import passwordchange.SubmitAction
import events.ActionEvent

@InjectViewState
class PasswordChangePresenter(
    @JvmField val passwordValidator: PasswordValidator,
    @JvmField val passwordChange: ChangePasswordUseCase
) : BasePresenter<PasswordChangeView>() {

    /**
     * Starts empty, so submit stays disabled until both fields have been typed in.
     */
    @JvmField
    var newPassword = ""

    @JvmField
    var confirmPassword = ""

    override fun handleAction(event: ActionEvent) {
        // The cast throws if the event holds something other than a PresenterAction; unrelated
        // PresenterActions fall through to the empty else.
        when (val action = event.action as PresenterAction) {
            is NewPasswordChangedAction -> {
                newPassword = action.password
                // Only emptiness is tested, and whitespace counts: new "abc" with confirm "" gives
                // false, and then confirm " " gives true.
                viewState.setSubmitEnabled(newPassword.isNotEmpty() && confirmPassword.isNotEmpty())
            }
            is ConfirmPasswordChangedAction -> {
                confirmPassword = action.password
                viewState.setSubmitEnabled(newPassword.isNotEmpty() && confirmPassword.isNotEmpty())
            }
            is SubmitAction -> {
                // The checks are ordered, so an invalid new password hides any mismatch or
                // confirmation error on that submit.
                when {
                    !passwordValidator.isValid(newPassword) -> {
                        viewState.showNewPasswordError(R.string.password_change_invalid)
                    }
                    !passwordValidator.isValid(confirmPassword) -> {
                        viewState.showConfirmPasswordError(R.string.password_change_invalid)
                    }
                    // Reached only when both texts pass the validator: "Secret1" against "Secret2"
                    // puts not_match on the confirmation field.
                    newPassword != confirmPassword -> {
                        viewState.showConfirmPasswordError(R.string.password_change_not_match)
                    }
                    else -> {
                        // Only the new password is sent; the confirmation is used for the local
                        // comparison alone.
                        execute(action, passwordChange.changePassword(newPassword))
                            .subscribe(
                                onNext = {
                                    viewState.showPasswordChanged()
                                },
                                onError = {
                                    viewState.showPasswordChangeError()
                                }
                            )
                    }
                }
            }

            else -> {}
        }
    }
}

/*
 * Shows a dialog, which cannot be cancelled, where the user types a new password twice and submits
 * it. Each text change and the submit click become actions dispatched to PasswordChangePresenter.
 * The presenter answers through the view methods here: it toggles the submit button, shows field
 * errors or reports the outcome. Success or failure is passed as a message to a listener chosen on
 * attach, and then the dialog dismisses itself. The router and the listener are both set in
 * onAttach, so no view callback may run before attach.
 */
package com.brarono.mostbetcash.ui.auth.password.change

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brarono.mostbetcash.R
import dialogs.BaseDialogFragment
import routing.AppRouter
import injection.Injector
import moxy.presenter.InjectPresenter
import views.ViewUtils
import passwordchange.ConfirmPasswordChangedAction
import passwordchange.NewPasswordChangedAction
import passwordchange.OnActionListener
import passwordchange.PasswordChangeBinding
import passwordchange.PasswordChangeView
import passwordchange.SubmitAction
import actions.PresenterAction

class PasswordChangeDialog : BaseDialogFragment<PasswordChangeBinding>(R.layout.dialog_password_change), PasswordChangeView {

    /**
     * Turns the inflated root view into the binding; createBinding only delegates to this
     * function.
     */
    @JvmField
    val bindingInflater: (View) -> PasswordChangeBinding = PasswordChangeBinding::bind

    @InjectPresenter
    lateinit var presenter: PasswordChangePresenter

    /**
     * Assigned in onAttach from the auth module's component; the back button is its only user
     * here.
     */
    lateinit var router: AppRouter

    /**
     * Set in onAttach; the cast to the activity throws if neither the parent fragment nor the
     * activity implements OnActionListener.
     */
    lateinit var actionListener: OnActionListener

    override fun createBinding(view: View): PasswordChangeBinding {
        return bindingInflater(view)
    }

    override fun onAttach(context: Context) {
        // Resolved before super.onAttach, so the router is already assigned while the base class
        // attaches.
        router = Injector.instance().modules().authModule.value.component().passwordChangeRouter
        super.onAttach(context)
        // The parent fragment handles the result when it can, otherwise the host activity does
        actionListener =
            parentFragment as? OnActionListener
                ?: requireActivity() as OnActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With cancelling off, back presses and outside touches leave the dialog open; it
            // closes only via the router or after a result.
            setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnBack.setOnClickListener {
                router.onBackPressed()
            }
            // Every edit sends the whole current text, so the presenter always holds the latest
            // value rather than a delta.
            textInput(newPassword).onTextChanged { text ->
                presenter.dispatch(NewPasswordChangedAction(text))
            }
            textInput(confirmPassword).onTextChanged { text ->
                presenter.dispatch(ConfirmPasswordChangedAction(text))
            }
            submit.setOnClickListener {
                // The action carries no data; the presenter validates the texts it stored from
                // earlier edits.
                presenter.dispatch(SubmitAction)
            }
        }
    }

    /**
     * The message is a string resource id chosen by the presenter.
     */
    override fun showConfirmPasswordError(message: Int) {
        ViewUtils.showError(binding.confirmPasswordLayout, message)
    }

    override fun showNewPasswordError(message: Int) {
        ViewUtils.showError(binding.newPasswordLayout, message)
    }

    override fun setSubmitEnabled(active: Boolean) {
        binding.submit.isEnabled = active
    }

    /**
     * Success and failure both notify the listener and then dismiss, so any finished request
     * closes the dialog.
     */
    override fun showPasswordChanged() {
        actionListener.showMessage(R.string.password_change_success)
        dismiss()
    }

    override fun showPasswordChangeError() {
        actionListener.showMessage(R.string.password_change_error)
        dismiss()
    }

    /**
     * Routes actions from outside the dialog into the presenter, on the same path as the dialog's
     * own events.
     */
    override fun onAction(action: PresenterAction) {
        presenter.dispatch(action)
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
}

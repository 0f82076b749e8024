/*
 * Shows a dialog where the user enters a phone number and an email to request a password reset. A
 * PhoneFormatter formats the phone field and reports the country code and the number separately.
 * Email edits and submit clicks become actions for PasswordResetPresenter, which answers through
 * the view methods here. When a request finishes, the dialog opens a success dialog or an error
 * dialog that carries the unlock date, using the fragment manager that holds this dialog, and then
 * dismisses itself.
 */
package com.brarono.mostbetcash.ui.auth.password.reset

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.bumptech.glide.e_2
import com.brarono.mostbetcash.R
import common.KeyValuePair
import dialogs.BaseDialogFragment
import routing.AppRouter
import injection.Injector
import masks.PhoneMask
import formatting.PhoneFormatter
import moxy.presenter.InjectPresenter
import views.ViewUtils
import passwordreset.EmailChangedAction
import passwordreset.PasswordResetBinding
import passwordreset.PasswordResetView
import passwordreset.PhoneChangedAction
import passwordreset.ResetFieldsAction
import reseterror.PasswordResetErrorDialog
import resetsuccess.PasswordResetSuccessDialog
import java.util.Calendar
import actions.PresenterAction

class PasswordResetDialog : BaseDialogFragment<PasswordResetBinding>(R.layout.dialog_password_reset), PasswordResetView {

    @JvmField
    val bindingInflater: (View) -> PasswordResetBinding = PasswordResetBinding::bind

    @InjectPresenter
    lateinit var presenter: PasswordResetPresenter

    /**
     * Assigned in onAttach before super.onAttach; only the back button uses it.
     */
    lateinit var router: AppRouter

    override fun createBinding(view: View): PasswordResetBinding {
        return bindingInflater(view)
    }

    override fun onAttach(context: Context) {
        router = Injector.instance().modules().authModule.value.component().passwordResetRouter
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnBack.setOnClickListener {
                router.onBackPressed()
            }
            // Both casts throw if the field's formatter is not a PhoneFormatter or its editText is
            // missing or of another type.
            val phoneInput = textInput(phone)
            // Formats the phone field and reports the country code and number separately
            (phoneInput.formatter as PhoneFormatter).attach(
                PhoneMask(0),
                phoneInput.editText as EditText
            ) { code, number ->
                presenter.dispatch(PhoneChangedAction(code, number))
            }
            // Every edit sends the full current email text to the presenter.
            textInput(email).onTextChanged { text ->
                presenter.dispatch(EmailChangedAction(text))
            }
            submit.setOnClickListener {
                // This click only triggers validation; the presenter dispatches the actual request
                // itself if the fields pass.
                presenter.dispatch(ResetFieldsAction)
            }
        }
    }

    override fun setSubmitEnabled(active: Boolean) {
        binding.submit.isEnabled = active
    }

    override fun showResetSent() {
        // The success dialog is placed in the manager that holds this dialog, so it stays up after
        // this one is dismissed.
        ViewUtils.showOnce(PasswordResetSuccessDialog(), parentFragmentManager)
        dismiss()
    }

    override fun showResetBlocked(date: Calendar) {
        val dialog = PasswordResetErrorDialog()
        // The unlock date goes into the error dialog's arguments under the key "unlock_at".
        dialog.arguments = e_2.e(KeyValuePair("unlock_at", date))
        ViewUtils.showOnce(dialog, parentFragmentManager)
        dismiss()
    }

    override fun setProgressVisible(active: Boolean) {
        // GONE, rather than INVISIBLE, makes the hidden spinner take no layout space.
        binding.progress.visibility = if (active) View.VISIBLE else View.GONE
    }

    /**
     * The message is a string resource id supplied by the presenter.
     */
    override fun showPhoneError(message: Int) {
        ViewUtils.showError(binding.phoneLayout, message)
    }

    override fun showEmailError(message: Int) {
        ViewUtils.showError(binding.emailLayout, message)
    }

    /**
     * Forwards actions from outside the dialog to the presenter, the same way the dialog's own
     * events are dispatched.
     */
    override fun onAction(action: PresenterAction) {
        presenter.dispatch(action)
    }

    companion object {
        const val DEFAULT_CODE = 0x00
    }
}

/*
 * Runs a reCAPTCHA check for the action named in the fragment arguments inside a non-cancelable
 * loading dialog. In onAttach the host, either the parent fragment or the activity, is kept as the
 * listener. When the content reports a token, the dialog closes and hands the token to that host
 * as a TokenReceivedEffect. The view model is built lazily from the app component's providers.
 */
package io.mbc.presentation.ui.recaptcha

import actions.TokenReceivedEffect
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import captcha.RecaptchaContent
import com.brarono.mostbetcash.R
import config.RecaptchaDialogConfig
import di.AppComponent
import handlers.RecaptchaActionHandler
import injection.ComponentHolder
import io.mbc.presentation.ui.base.dialogs.BaseComposeDialog
import j.b0_2
import verification.RecaptchaEffect
import verification.RecaptchaUiState
import verification.RecaptchaViewModel

/**
 * Non-cancelable loading dialog that hosts the reCAPTCHA flow for the requested action.
 */
class RecaptchaDialog : BaseComposeDialog<RecaptchaUiState, RecaptchaEffect>(
    RecaptchaDialogConfig.DEFAULT
) {

    private lateinit var listener: OnActionListener

    @Composable
    override fun Screen() {
        val screenViewModel = viewModel
        // A missing ACTION argument is passed on as an empty string.
        val action = requireArguments().getString(ACTION).orEmpty()
        RecaptchaContent(viewModel = screenViewModel, action = action, onTokenReceived = { token ->
            dismiss()
            (listener as RecaptchaActionHandler).post(TokenReceivedEffect(token))
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred, and the activity cast throws if neither one implements
        // OnActionListener.
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return b0_2(requireContext(), R.style.AppTheme_Dialog_Loading).apply {
            setCancelable(false)
            // Both the dialog and the fragment flag are cleared, so back presses and outside taps
            // cannot close the check.
            this@RecaptchaDialog.isCancelable = false
        }
    }

    override fun onEffect(effect: RecaptchaEffect) {
    }

    override val viewModel: RecaptchaViewModel by lazy {
        // The component must already be set up when the screen first reads the view model.
        val component = ComponentHolder.instance().component() as AppComponent
        RecaptchaViewModel(
            context = component.contextProvider.get(),
            repository = component.repositoryProvider.get(),
        )
    }

    interface OnActionListener

    companion object {
        const val ACTION = "action"
    }
}

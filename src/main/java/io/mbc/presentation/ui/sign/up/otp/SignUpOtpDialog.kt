/*
 * Shows a bottom-sheet dialog where the user types the verification code sent to the email passed
 * in the arguments. Code entries and button taps go to the view model as events. State selections
 * drive the send button's look and the subtitle text. One-off effects close the dialog and notify
 * the host, reset the code cells' styling, or briefly show a message. The host fragment or
 * activity must implement OnActionListener, and the view wrapper comes from the function given to
 * the constructor, so subclasses choose the layout.
 */
package io.mbc.presentation.ui.sign.up.otp

import signupotp.OtpCompleted
import signupotp.ResendCode
import signupotp.ResetCodeStyle
import signupotp.ShowMessageContainer
import signupotp.CodeEntered
import signupotp.SignUpOtpEffect
import signupotp.SignUpOtpState
import signupotp.SignUpOtpViewModel
import signupotp.SignUpOtpViews
import translations.OtpDialogLayout
import translations.TitleKey
import translations.CodeLabelKey
import translations.ResendKey
import translations.MessageKey
import translations.SendKey
import translations.SubtitleKey
import config.Brand
import events.TryAgainEvent
import utils.fadeIn
import widget.SendButtonView
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import io.mbc.presentation.R
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

open class SignUpOtpDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> SignUpOtpViews
) : BaseViewModelBottomDialog<B, SignUpOtpViews, SignUpOtpState, SignUpOtpEffect>(
    inflate,
    OtpDialogLayout
) {
    /**
     * Host callback set in onAttach; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnActionListener

    /**
     * Turns the enabled flag into colors. On the Mbc brand the tint is primary_main when enabled
     * and grey4 when not. Text is text_on_main when enabled, otherwise grey2 on Mbc or
     * text_secondary elsewhere. The subtitle shows only while the button is disabled.
     */
    private fun setSendButtonEnabled(enable: Boolean) {
        wrapper.apply {
            sendButton.isEnabled = enable

            if (Brand.isMbc()) {
                sendButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        if (enable) R.color.primary_main else R.color.grey4
                    )
                )
            } else {
                sendButton.isEnabled = enable
            }

            val textColor = ContextCompat.getColor(
                requireContext(),
                when {
                    enable -> {
                        R.color.text_on_main
                    }
                    Brand.isMbc() -> {
                        R.color.grey2
                    }
                    else -> {
                        R.color.text_secondary
                    }
                }
            )
            sendButtonText.setTextColor(textColor)
            (sendButton as? SendButtonView)?.setTextColor(textColor)
            subtitleText.isVisible = !enable
        }
    }

    override fun onTranslations() {
        wrapper.apply {
            titleText.text = get(TitleKey)
            codeLabel.text = get(CodeLabelKey)
            resendText.text = get(ResendKey)
            messageText.text = get(MessageKey)
            sendButtonText.text = get(SendKey)
            (sendButton as? SendButtonView)?.text = get(SendKey)

            // Puts the state's message into the SubtitleKey template through String.format, so the
            // translation needs a matching placeholder.
            bindState({ it.message }) { message ->
                subtitleText.text = String.format(get(SubtitleKey), message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapper.apply {
            closeButton.setOnClickListener { dismiss() }

            // Each code reported by the code view becomes a CodeEntered event for the view model.
            codeView.setOnCodeListener { code -> post(CodeEntered(code)) }

            // requireArguments throws if the dialog was created without arguments; a missing EMAIL
            // key yields null text.
            emailText.text = requireArguments().getString(EMAIL)

            // This button posts ResendCode; the code itself reaches the view model only through
            // CodeEntered.
            sendButton.setOnClickListener { post(ResendCode) }

            bindState({ it.isSendEnabled }) { setSendButtonEnabled(it) }
        }
    }

    override val viewModel: SignUpOtpViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    override fun onEffect(effect: SignUpOtpEffect) {
        when (effect) {
            OtpCompleted -> {
                // Dismisses before notifying the host, so the host callback runs while this dialog
                // is already closing.
                dismiss()
                listener.onOtpCompleted()
            }
            ResetCodeStyle -> {
                // Restores the default look of every code cell
                val codeView = wrapper.codeView
                for (index in 0 until codeView.childCount) {
                    // Casts every child of the code view to EditText; any other child type throws
                    // ClassCastException.
                    val cell = codeView.getChildAt(index) as EditText
                    val style = codeView.style
                    cell.setBackgroundResource(style.backgroundRes)
                    cell.setTextColor(style.textColor)
                }
            }
            ShowMessageContainer -> showMessageContainer()
        }
    }

    private fun showMessageContainer() {
        wrapper.apply {
            messageText.fadeIn()
            // After DEFAULT_MESSAGE_DURATION, 5000 ms, the message becomes INVISIBLE again and
            // keeps its layout space.
            messageText.postDelayed({
                if (messageText.visibility != View.INVISIBLE) {
                    messageText.visibility = View.INVISIBLE
                }
            }, DEFAULT_MESSAGE_DURATION)
        }
    }

    /**
     * If neither the parent fragment nor the activity implements OnActionListener, the cast throws
     * ClassCastException at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is either the parent fragment or the activity
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    /**
     * Forwards retry events from the connection UI unchanged to the view model.
     */
    override fun onConnectionTryAgainClicked(event: TryAgainEvent) {
        post(event)
    }

    override fun provideViewWrapper(binding: B): SignUpOtpViews {
        return onWrapperProvider.invoke(binding)
    }

    /**
     * Implemented by the host to learn that the code step finished.
     */
    interface OnActionListener {
        fun onOtpCompleted()
    }

    companion object {
        /**
         * Argument key under which callers pass the email shown in the dialog.
         */
        const val EMAIL = "email"

        private const val DEFAULT_MESSAGE_DURATION = 5000L
    }
}

/*
 * Drives a bottom-sheet dialog for a cashpoint card deposit: user actions such as amount edits,
 * focus changes, file picks and upload taps are sent as events through post, and state fields are
 * pushed back into the views through bindState. Effects switch between the receipt and attach view
 * groups, shake the attach controls when no file is attached, or on completion hand a success
 * message to the parent deposit screen and close. Subclasses supply the binding inflater and a
 * function that builds the view wrapper from the binding. The listener set in onAttach and the
 * picker set in onViewCreated must exist before any click or effect uses them.
 */
package io.mbc.presentation.ui.main.deposit.cashpoint.card

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import animation.animateErrorView

import binding.BindingInflater

import com.brarono.mostbetcash.R

import deposit.DepositCashpointFragment

import events.ConnectionError
import events.ShowMessage

import extensions.gone
import extensions.visible

import filepicker.FilePicker

import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import io.subscribe

import translations.CashpointCardAmountHelper
import translations.CashpointCardAttachFile
import translations.CashpointCardFooter
import translations.CashpointCardInfo
import translations.CashpointCardInstruction
import translations.CashpointCardNotice
import translations.CashpointCardScreenKey
import translations.CashpointCardSelectFile
import translations.CashpointCardTitle
import translations.DepositSuccessMessage

import viewutils.setTint

open class DepositCashpointCardDialog<B : ViewBinding>(
    inflate: BindingInflater,
    private val onWrapperProvider: (B) -> DepositCashpointCardViewWrapper
) : BaseViewModelBottomDialog<B, DepositCashpointCardViewWrapper, DepositCashpointCardState, DepositCashpointCardEffect>(inflate, CashpointCardScreenKey) {

    override val viewModel: DepositCashpointCardViewModel by viewModelByInterface()

    private lateinit var filePicker: FilePicker
    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins when it implements OnActionListener; otherwise the activity
        // must implement it, or the cast throws.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onConnectionTryAgainClicked(event: ConnectionError) = post(event)
    override fun onDismiss(dialog: DialogInterface) {
        // Dismissed is posted before the base class handles the dismissal.
        post(Dismissed)
        super.onDismiss(dialog)
    }

    override fun onTranslations() {
        with(wrapper) {
            titleText.text = get(CashpointCardTitle)
            amountTitle.text = get(CashpointCardTitle)

            attachFileHint.text = get(CashpointCardAttachFile)
            instructionText.text = get(CashpointCardInstruction)
            footerText.text = get(CashpointCardFooter)
            selectFileText.text = get(CashpointCardSelectFile)
            notice.text = get(CashpointCardNotice)

            bindState({ it.amountHelperText }) { setAmountHelperText(it) }
            // A null subtitle hides the view; a non-null value is inserted into the translated
            // info template.
            bindState({ it.subtitleText }) { text ->
                subtitleText.isVisible = text != null
                if (text != null) {
                    subtitleText.text = get(CashpointCardInfo).format(text)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ScreenOpened is sent only on first creation, so a restored dialog does not report a
        // second open.
        if (savedInstanceState == null) post(ScreenOpened)
        // The picker is rebuilt with each view, and every chosen URI comes back as a FileSelected
        // event.
        filePicker = FilePicker(this) { fileUri -> post(FileSelected(fileUri)) }
        with(wrapper) {
            closeButton.setOnClickListener { dismiss() }
            amountEditText.setOnFocusChangeListener { _, hasFocus -> post(AmountFocusChanged(hasFocus)) }
            connect(amountEditText).subscribe { amount: Double? -> post(AmountChanged(amount)) }

            // Both the icon and the hint open the image picker
            val attachClickListener = View.OnClickListener {
                post(AttachFileClicked)
                val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // If the picker has no launcher, no picker opens, but AttachFileClicked has still
                // been posted.
                filePicker.launcher?.launch(intent)
            }
            // The icon always gets the listener; the hint gets it only when it is non-null.
            mutableListOf<View>(attachFileIcon).apply { addAll(arrayOf<View?>(attachFileHint).filterNotNull()) }
                .forEach { it.setOnClickListener(attachClickListener) }
            uploadButton.setOnClickListener { post(UploadClicked) }
            selectFileText.setOnClickListener { post(SelectFileClicked) }

            bindState({ it.titleText }) { cashpointTitleText.text = it }
            bindState({ it.errorMessage }) { amountInputLayout.error = it }
            bindState({ it.footerText }) { detailsText.text = it }
            bindState({ it.isButtonEnabled }) { uploadButton.isEnabled = it }
        }
        // This is sent on every view creation, including after a restore; a missing id argument
        // reads as 0.
        post(LoadCashpoint(requireArguments().getLong(ARG_CASHPOINT_ID)))
    }

    override fun onEffect(effect: DepositCashpointCardEffect) = when (effect) {
        is ShowReceipt -> showReceiptViews()
        is ShowAttach -> showAttachViews()
        is FileNotAttached -> showFileIsUnattachedAnimation()
        is Completed -> {
            // This branch requires the listener to be a DepositCashpointFragment, whose translator
            // and post show the success message before the dialog closes.
            val screen = listener as DepositCashpointFragment
            val message = screen.translator.get(DepositSuccessMessage)
            screen.post(ShowMessage(message))
            dismiss()
        }
    }

    /**
     * A null amount is passed as it is to the translated helper template.
     */
    private fun setAmountHelperText(amountText: String?) {
        wrapper.amountInputLayout.helperText = get(CashpointCardAmountHelper).format(amountText)
    }

    /**
     * The attach view group and the receipt view group (showReceiptViews) are opposites: one shows
     * the change-file text, the other shows the attach actions.
     */
    private fun showAttachViews() = with(wrapper) {
        changeAttachedFileText.gone()
        attachFileActionsLayout.visible()
    }

    private fun showFileIsUnattachedAnimation() {
        with(wrapper) {
            listOf(attachFileIcon, attachFileHint).forEach {
                // The animation runs once for each view, and both callbacks tint the icon and the
                // hint red.
                it.animateErrorView(
                    3,
                    {
                        val color = ContextCompat.getColor(requireContext(), R.color.red_400)
                        attachFileIcon.setTint(color)
                        attachFileHint.setTextColor(color)
                    },
                    {
                        val color = ContextCompat.getColor(requireContext(), R.color.red_400)
                        attachFileIcon.setTint(color)
                        attachFileHint.setTextColor(color)
                    }
                )
            }
        }
    }

    private fun showReceiptViews() = with(wrapper) {
        changeAttachedFileText.visible()
        attachFileActionsLayout.gone()
    }

    /**
     * The wrapper comes from the function passed to the constructor, so each subclass decides how
     * its binding maps to the shared views.
     */
    override fun provideViewWrapper(binding: B) = onWrapperProvider(binding)

    companion object {
        // Bundle key for the cashpoint id that onViewCreated reads to load the cashpoint.
        protected const val ARG_CASHPOINT_ID = "arg_cashpoint_id"
    }
}

/*
 * Runs a bottom-sheet dialog for topping up by card in steps. The user enters an amount and a card
 * number, copies or pastes that number, and attaches an image file as a receipt. View events and
 * picker results go to the view model through post(). State fields are bound to widgets by
 * bindState, and one-shot effects arrive in onEffect to switch panels, shake the receipt area or
 * hand off to a date picker. Widgets are reached through a wrapper built from the binding by the
 * injected provider, so one dialog can serve different layouts.
 */
package io.mbc.presentation.ui.main.refill.card.extended

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import animation.shake
import events.ConnectionRetryEvent
import events.CopyEvent
import flavor.Flavor
import tint.setImageTint
import translations.CARD_TOP_UP_FIRST_TERMS_RULE_TEXT
import translations.CARD_TOP_UP_SECOND_TERMS_RULE_TEXT
import translations.REFILL_AMOUNT_LABEL
import translations.REFILL_AMOUNT_SUBLABEL
import translations.REFILL_ATTACH_FILE_LABEL
import translations.REFILL_ATTACH_FILE_LABEL_SMALL
import translations.REFILL_CARD_LABEL
import translations.REFILL_CARD_LABEL_PLACEHOLDER
import translations.REFILL_CARD_TITLE
import translations.REFILL_COPIED
import translations.REFILL_HINT
import translations.REFILL_HOLDER_NAME
import translations.REFILL_NOTE
import translations.REFILL_PASTE
import translations.REFILL_STEP
import translations.REFILL_SUBMIT
import visibility.gone
import visibility.visible

import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

/**
 * Generic over the binding type, so subclasses choose the layout. Widget lookup is left to
 * onWrapperProvider, which maps that binding to the shared TransactionReportWrapper.
 */
open class RefillCardExtendedDialog<B : ViewBinding> constructor(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TransactionReportWrapper
) : BaseViewModelBottomDialog<B, TransactionReportWrapper, TransactionReportState, DialogEffect>(
    inflate,
    REFILL_CARD_TITLE
) {
    /**
     * STEP_1 and STEP_2 fill the step number in the two rule texts. ARG_CASHPOINT_ID is the
     * argument key read once the view is created.
     */
    companion object {

        private const val STEP_1 = 1
        private const val STEP_2 = 2
        protected const val ARG_CASHPOINT_ID: String = "arg_cashpoint_id"
        private const val SHAKE_DURATION: Long = 20
        private const val SHAKE_OFFSET: Int = 5
    }

    override val viewModel by viewModel<TransactionReportViewModel>()
    private lateinit var filePicker: ActivityResultLauncher<Intent>
    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers a parent fragment that implements OnActionListener and otherwise falls back to
        // the activity. If neither implements it, the hard cast throws at attach time.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    /**
     * Maps each effect to a view change. For OpenDatePickerEffect, dismissing first also leads to
     * onDismiss, which posts ClearAllDataEvent before the listener opens the picker.
     */
    override fun onEffect(effect: DialogEffect) {
        when (effect) {
            ReportEffect -> showReceiptViews()
            ShowSuccessEffect -> showAttachViews()
            ReportLoadingEffect -> showFileIsUnattachedAnimation()
            OpenDatePickerEffect -> {
                dismiss()
                listener.openDatePicker()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts OpenScreenEvent only on first creation, so restoring the dialog after recreation
        // does not report the screen as opened again.
        if (savedInstanceState == null) {
            post(OpenScreenEvent)
        }
        wrapper.closeButton.setOnClickListener { dismiss() }
        connect(wrapper.amountEdit).onAmount(::onAmountSelected)
        connect(wrapper.cardNumberEdit).onCardNumber(::onCardNumberChanged)
        // The icon and the text share one handler, so tapping either starts the same file-pick
        // flow.
        listOf(wrapper.attachIcon, wrapper.attachText).forEach { it.setOnClickListener { onAttachFileClick() } }
        wrapper.dismissButton.setOnClickListener { post(DismissButtonClickEvent) }
        // The picker's result is routed to onFilePicked, which onAttachFileClick relies on when it
        // calls launch.
        filePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFilePicked)
        wrapper.pasteButton.setOnClickListener { onPasteClick() }

        bindState({ it.cardNumber }, ::setCardNumberText)
        bindState({ it.cardNumberError }, ::applyCardNumberError)
        bindState({ it.holderName }, ::applyHolderNameText)
        bindState({ it.amountError }, ::applyAmountError)
        bindState({ it.isAttached }, ::applyAttachedVisibility)
        bindState({ it.label }, ::applyLabelText)

        // Hands the cashpoint id from the arguments to the view model. The dialog must be created
        // with arguments, or requireArguments throws.
        post(CashpointLoadedEvent(requireArguments().getLong(ARG_CASHPOINT_ID)))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing is posted before the base dismissal runs, so entered data is dropped whenever
        // the dialog closes, whatever closed it.
        post(ClearAllDataEvent)
        super.onDismiss(dialog)
    }

    override fun provideViewWrapper(binding: B): TransactionReportWrapper {
        return onWrapperProvider(binding)
    }

    override fun onTranslations() {
        // The highlight color for the step labels depends on the build flavor.
        val color = if (Flavor.isMbc) {
            requireContext().getColor(2131099705)
        } else {
            requireContext().getColor(2131100588)
        }
        val stepText = get(REFILL_STEP)
        val firstRuleText = get(CARD_TOP_UP_FIRST_TERMS_RULE_TEXT)
        val secondRuleText = get(CARD_TOP_UP_SECOND_TERMS_RULE_TEXT)

        // Builds a colored, bold step label, two spaces, then the rule text. For example, a step
        // format "Step %d" with STEP_1 shows a bold "Step 1" followed by the first rule.
        wrapper.termsText.text = SpannableStringBuilder()
            .inSpans(ForegroundColorSpan(color)) { bold { append(stepText.format(STEP_1)) } }
            .append("  ")
            .append(firstRuleText)

        wrapper.commissionText.text = SpannableStringBuilder()
            .inSpans(ForegroundColorSpan(color)) { bold { append(stepText.format(STEP_2)) } }
            .append("  ")
            .append(secondRuleText)

        wrapper.submitButton.text = get(REFILL_SUBMIT)
        wrapper.cardNumberLabel.text = get(REFILL_CARD_LABEL)
        wrapper.amountInput.hint = get(REFILL_AMOUNT_LABEL)
        wrapper.cardNumberInput.hint = get(REFILL_CARD_LABEL_PLACEHOLDER)
        wrapper.attachText.text = get(REFILL_ATTACH_FILE_LABEL)
        wrapper.attachRow.text = get(REFILL_ATTACH_FILE_LABEL_SMALL)
        wrapper.hintText.text = get(REFILL_HINT)
        wrapper.attachedView.text = get(REFILL_HOLDER_NAME)
        wrapper.pasteButton.text = get(REFILL_PASTE)

        bindState({ it.amountText }, ::setAmountHelperText)
        // Re-reads the note-format translation each time the note changes, so the text follows the
        // current language.
        bindState({ it.note }) { note ->
            // The note is only shown while the state carries one
            wrapper.noteText.isVisible = note != null
            if (note != null) {
                wrapper.noteText.text = get(REFILL_NOTE).format(note)
            }
        }
    }

    private fun onAmountSelected(amount: Double?) {
        post(AmountSelectedEvent(amount))
    }

    private fun onCardNumberChanged(cardNumber: String?) {
        post(CardNumberChangedEvent(cardNumber))
    }

    private fun onAttachFileClick() {
        post(OpenFilePickerEvent)
        // Asks for content, with the external images collection given as the data URI.
        val intent =
            Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        filePicker.launch(intent)
    }

    private fun onFilePicked(result: ActivityResult) {
        // If the result carries no URI, for example after a cancel, the function returns and no
        // FileSelectedEvent is posted.
        post(
            FileSelectedEvent(
                result.data?.data ?: return
            )
        )
    }

    private fun setAmountHelperText(amountText: String?) {
        wrapper.amountInput.setHelperText(get(REFILL_AMOUNT_SUBLABEL).format(amountText))
    }

    private fun setCardNumberText(text: String?) {
        wrapper.cardNumberText.setText(text)
        // The copy listener is rebound on every card-number update, so copying always takes the
        // number currently shown.
        wrapper.copyButton.setOnClickListener { onCopyClick(text) }
    }

    private fun onPasteClick() {
        post(PasteEvent)
    }

    /**
     * Posts CopyCardNumberEvent, puts the number on the clipboard as plain text labelled with the
     * card label, then reports the copy through CopyEvent and a toast.
     */
    private fun onCopyClick(cardNumber: String?) {
        post(CopyCardNumberEvent)
        val label = get(REFILL_CARD_LABEL)
        val copiedText = get(REFILL_COPIED)
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                label,
                cardNumber
            )
        )
        post(CopyEvent(copiedText))
        showToast(get(REFILL_COPIED))
    }

    /**
     * The attach panel and the attached-file panel with its row are shown as opposites.
     * showReceiptViews does the reverse of this method.
     */
    private fun showAttachViews() {
        wrapper.attachPanel.visible()
        wrapper.fileAttachedPanel.gone()
        wrapper.attachRow.gone()
    }

    private fun showReceiptViews() {
        wrapper.fileAttachedPanel.visible()
        wrapper.attachRow.visible()
        wrapper.attachPanel.gone()
    }

    /**
     * Recolors the attach icon and text and shakes the attached-file panel by SHAKE_OFFSET to draw
     * the user's attention to it.
     */
    private fun showFileIsUnattachedAnimation() {
        val attachControlColor = requireContext().getColor(2131100599)
        wrapper.attachIcon.setImageTint(attachControlColor)
        wrapper.attachText.setTextColor(attachControlColor)
        wrapper.fileAttachedPanel.shake(SHAKE_OFFSET)
    }

    private fun applyHolderNameText(holderTransactionName: String?) {
        wrapper.holderNameText.text = holderTransactionName
    }

    private fun applyAmountError(amountError: String?) {
        wrapper.amountInput.setError(amountError)
    }

    private fun applyCardNumberError(cardNumberError: String?) {
        wrapper.cardNumberInput.setError(cardNumberError)
    }

    /**
     * Shows the attached marker only while the state reports a file as attached.
     */
    private fun applyAttachedVisibility(isAttached: Boolean) {
        wrapper.attachedView.isVisible = isAttached
    }

    private fun applyLabelText(labelHandler: String?) {
        wrapper.labelText.text = labelHandler
    }

    /**
     * Implemented by the parent fragment or the activity. It is used only to open the date picker
     * after this dialog has closed.
     */
    interface OnActionListener {
        fun openDatePicker()
    }

    /**
     * Hands the retry tap to the view model unchanged, so it decides what to reload.
     */
    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }
}

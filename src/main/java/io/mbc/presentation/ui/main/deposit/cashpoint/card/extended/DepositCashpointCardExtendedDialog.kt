/*
 * Runs a bottom-sheet deposit form for a cashpoint card. The form shows the card number, an amount
 * field, a receipt number and an image attachment, and each user action becomes a DepositEvent
 * posted to the view model. onTranslations fills the static texts. onViewCreated wires the
 * listeners, registers the image picker and binds DepositState fields to views. The view model
 * replies with OldDepositCashpointEffect values that switch between the attach and receipt views,
 * shake the attach area or close the dialog. All view access goes through a wrapper that the
 * constructor's provider builds from the binding, so a subclass picks the layout through inflate
 * and that provider.
 */
package io.mbc.presentation.ui.main.deposit.cashpoint.card.extended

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

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import animations.rotateAnimation

import cashpoint.DepositCashpointFragment

import com.brarono.mostbetcash.R

import config.AppFlavor

import converters.TextConverter

import events.ConnectionEvent
import events.ShowMessageEvent

import extensions.hide
import extensions.show

import images.color

import io.bindInput
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import translations.AmountHelperFormatKey
import translations.AmountHintKey
import translations.CardNumberCopiedKey
import translations.CardNumberHintKey
import translations.CardNumberLabelKey
import translations.DepositCashpointCardTranslations
import translations.DepositRequestSentKey
import translations.DragFileButtonKey
import translations.DragFileHintKey
import translations.NoteFormatKey
import translations.PrimaryButtonKey
import translations.ReceiptNumberKey
import translations.ReceiptNumberTitleKey
import translations.ShopMarkerKey
import translations.StepOneHintKey
import translations.StepTitleKey
import translations.StepTwoHintKey

/**
 * Generic over the binding type B. inflate creates the binding, and onWrapperProvider maps it to
 * the DepositCashpointCardWrapper that every method here uses.
 */
open class DepositCashpointCardExtendedDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> DepositCashpointCardWrapper,
) : BaseViewModelBottomDialog<B, DepositCashpointCardWrapper, DepositState, OldDepositCashpointEffect>(
    inflate,
    DepositCashpointCardTranslations
) {

    companion object {
        /**
         * Read with requireArguments().getLong in onViewCreated, so the creator must supply
         * arguments; a missing key yields 0.
         */
        protected const val ARG_CASHPOINT_ID = "arg_cashpoint_id"

        private const val SHAKE_DURATION = 20L
        /**
         * Passed as the second argument to rotateAnimation when the attach area is shaken.
         */
        private const val SHAKE_OFFSET = 5

        /**
         * STEP_1 and STEP_2 fill the placeholder of the StepTitleKey text, giving each step its
         * own number.
         */
        private const val STEP_1 = 1
        private const val STEP_2 = 2
    }

    /**
     * Scoped to this dialog and built by the view model's Factory object.
     */
    override val viewModel: DepositCashpointCardExtendedViewModel by viewModels(
        factoryProducer = { DepositCashpointCardExtendedViewModel.Factory }
    )

    /**
     * Set in onAttach from the parent fragment or the activity; the CloseDialog effect
     * additionally casts it to DepositCashpointFragment.
     */
    private lateinit var listener: OnActionListener
    /**
     * Registered in onViewCreated; openGallery relies on that having happened, since the lateinit
     * throws otherwise.
     */
    private lateinit var filePicker: ActivityResultLauncher<Intent>

    override fun onTranslations() {
        with(wrapper) {
            // The step-number color depends on the build flavor: blue_200 for the isMbc flavor,
            // purple_600 otherwise.
            val primaryColor =
                if (AppFlavor.isMbc) ContextCompat.getColor(requireContext(), R.color.blue_200)
                else ContextCompat.getColor(requireContext(), R.color.purple_600)
            val hint1Text = get(StepTitleKey)
            val hint2Text = get(StepOneHintKey)
            val hint3Text = get(StepTwoHintKey)

            // Step number is drawn bold in the primary color, followed by the step hint
            tvStep1.text = SpannableStringBuilder()
                .inSpans(ForegroundColorSpan(primaryColor)) { bold { append(hint1Text.format(STEP_1)) } }
                .append("  ")
                .append(hint2Text)

            tvStep2.text = SpannableStringBuilder()
                .inSpans(ForegroundColorSpan(primaryColor)) { bold { append(hint1Text.format(STEP_2)) } }
                .append("  ")
                .append(hint3Text)

            tvShopMarker.text = get(ShopMarkerKey)
            tvCashpointNumber.text = get(CardNumberLabelKey)
            etAmountInput.hint = get(AmountHintKey)
            tilCardNumber.hint = get(CardNumberHintKey)
            tvDragFileHint.text = get(DragFileHintKey)
            tvButtonDragFile.text = get(DragFileButtonKey)
            tvReceiptNumber.text = get(ReceiptNumberTitleKey)
            // The receipt field is prefilled with translated text as its content rather than as a
            // hint.
            etReceiptNumber.setText(get(ReceiptNumberKey))
            bPrimaryButton.text = get(PrimaryButtonKey)

            // Runs again on each change of amountHelper, wrapping the value in the
            // AmountHelperFormatKey template.
            bindState(DepositState::amountHelper, ::setAmountHelperText)
            // A null note hides the note view; otherwise the note is shown through the
            // NoteFormatKey template.
            bindState(DepositState::note) { note ->
                tvNote.isVisible = note != null
                if (note != null) {
                    tvNote.text = get(NoteFormatKey).format(note)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved state means the view is being recreated, so the opening is reported only once.
        if (savedInstanceState == null) {
            post(DepositEvent.ScreenOpenedEvent)
        }

        with(wrapper) {
            bDismiss.setOnClickListener { dismiss() }

            // The amount field's input is bound as a double and reported on each change.
            connect(etAmount).bindDouble {
                post(DepositEvent.AmountUpdatedEvent(it))
            }
            val cardNumberConnection = connect(etCardNumber)
            // Text from the card-number field is posted as a ReceiptUpdatedEvent.
            bindInput(cardNumberConnection.source, TextConverter(), cardNumberConnection.owner) {
                post(DepositEvent.ReceiptUpdatedEvent(it))
            }

            // Tapping either the file icon or the drag hint both records the event and opens the
            // picker.
            val imageViewClickListener = View.OnClickListener {
                post(DepositEvent.AddNewImageEvent)
                openGallery()
            }
            listOf(ivFile1, tvDragFileHint).forEach {
                it.setOnClickListener(imageViewClickListener)
            }

            btnSelectImage.setOnClickListener { post(DepositEvent.CreateTransactionRequestEvent) }

            // A cancelled pick, or a result without a data URI, returns without posting anything.
            filePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val imageUri = result.data?.data ?: return@registerForActivityResult

                post(DepositEvent.SetImageEvent(imageUri))
            }

            bPrimaryButton.setOnClickListener { post(DepositEvent.OpenSupportChatEvent) }

            bindState(DepositState::cardNumber, ::setCardNumberText)
            bindState(DepositState::cardNumberError) { tilCardNumber.error = it }
            bindState(DepositState::paymentInfo) { tvPaymentInfo.text = it }
            bindState(DepositState::amountError) { etAmountInput.error = it }
            bindState(DepositState::isReceiptVisible) { etReceiptNumber.isVisible = it }
            bindState(DepositState::fileName) { tvFileName.text = it }
        }

        // Posted on every view creation and after all bindings above, so the loaded data reaches
        // views that are already bound.
        post(DepositEvent.CashpointDataRequestEvent(requireArguments().getLong(ARG_CASHPOINT_ID)))
    }

    override fun provideViewWrapper(binding: B): DepositCashpointCardWrapper {
        return onWrapperProvider(binding)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment handles actions when it implements the listener, otherwise the host activity does
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        // DismissEvent is posted before super.onDismiss. A dismiss() from the CloseDialog effect
        // also ends up here.
        post(DepositEvent.DismissEvent)
        super.onDismiss(dialog)
    }

    private fun setAmountHelperText(amountHelperText: String) {
        val helperText = get(AmountHelperFormatKey).format(amountHelperText)
        wrapper.etAmountInput.setHelperText(helperText)
    }

    /**
     * Called on each cardNumber change, and the copy listener is replaced each time, so a copy
     * always uses the latest number.
     */
    private fun setCardNumberText(cardNumber: String) {
        with(wrapper) {
            tvCardNumber.text = cardNumber

            bCopyCard.setOnClickListener {
                post(DepositEvent.CardCopyClickEvent)

                val label = get(CardNumberLabelKey)
                val message = get(CardNumberCopiedKey)

                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        label,
                        cardNumber
                    )
                )

                // The same translated text goes both to a ShowMessageEvent and to a toast.
                post(ShowMessageEvent(message))
                showToast(get(CardNumberCopiedKey))
            }
        }
    }

    override fun onEffect(effect: OldDepositCashpointEffect) {
        when (effect) {
            OldDepositCashpointEffect.ShowReceiptEvent -> showReceiptViews()
            OldDepositCashpointEffect.ShowAttachEvent -> showAttachViews()
            OldDepositCashpointEffect.ShowFileIsUnattachedAnimationEvent -> showFileIsUnattachedAnimation()
            // Requires the listener to be a DepositCashpointFragment. The confirmation text comes
            // from that fragment's translator and is posted to it, so it is handled outside this
            // dialog after dismissal.
            OldDepositCashpointEffect.CloseDialog -> {
                dismiss()
                val depositScreen = listener as DepositCashpointFragment
                val message = depositScreen.translator.get(DepositRequestSentKey)
                depositScreen.post(ShowMessageEvent(message))
            }
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionEvent) {
        post(event)
    }

    /**
     * Tints the file icon and hint red, then shakes the attach area to signal that a file is still
     * required.
     */
    private fun showFileIsUnattachedAnimation() {
        with(wrapper) {
            val color = ContextCompat.getColor(requireContext(), R.color.red_400)
            ivFile1.color(color)
            tvDragFileHint.setTextColor(color)
            rotateAnimation(llAttachFile, SHAKE_OFFSET)
        }
    }

    /**
     * Mirror of showReceiptViews: it hides the receipt area and shows the attach controls.
     */
    private fun showAttachViews() {
        with(wrapper) {
            rDragFile.hide()
            llAttachFile.show()
            tvButtonDragFile.show()
        }
    }

    private fun showReceiptViews() {
        with(wrapper) {
            llAttachFile.hide()
            tvButtonDragFile.hide()
            rDragFile.show()
        }
    }

    private fun openGallery() {
        // Asks for content from the external image store; the chosen URI comes back in the
        // filePicker callback.
        val pickImg = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        filePicker.launch(pickImg)
    }

    /**
     * Has no members, so hosts only mark themselves with it; onAttach uses it to choose the
     * listener.
     */
    interface OnActionListener

}

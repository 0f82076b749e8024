/*
 * Shows a bottom-sheet dialog for refilling a card, with an amount field, an image attachment and
 * a pay button. User actions go to RefillCardViewModel as events through post, and state fields
 * are bound to the views that a RefillCardWrapper exposes. One-shot effects from the view model
 * switch between the attach and receipt views, flash the attach views, or close the dialog and
 * notify the host. onAttach must resolve the listener before any CloseEffect arrives, and
 * onViewCreated wires every listener and finally reports the cashpoint id from the arguments.
 */
package io.mbc.presentation.ui.main.refill.card

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import animations.animateRepeated
import connection.ConnectionRetryEvent
import images.tint
import input.subscribe
import io.mbc.R
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import translations.AmountFormatKeys
import translations.AmountKeys
import translations.AttachKeys
import translations.DescriptionKeys
import translations.DialogAmountFormatKeys
import translations.DialogDefaults
import translations.FooterKeys
import translations.LabelKeys
import translations.TitleKeys
import views.hide
import views.show

/**
 * Subclasses supply the layout inflater and a function that maps their binding to the
 * RefillCardWrapper that provideViewWrapper returns.
 */
open class RefillCardDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> RefillCardWrapper,
) : BaseViewModelBottomDialog<B, RefillCardWrapper, RefillCardState, RefillCardEffect>(
    inflate,
    DialogDefaults
) {

    /**
     * Assigned in onViewCreated; the attach click listener reads it only when a click happens,
     * which is after that assignment.
     */
    private lateinit var filePicker: ActivityResultLauncher<Intent>

    private lateinit var listener: OnActionListener

    /**
     * Scoped to this dialog and built by RefillCardViewModel.Factory.
     */
    override val viewModel: RefillCardViewModel by viewModels(
        factoryProducer = { RefillCardViewModel.Factory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is either the parent fragment or the activity.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    /**
     * Besides the static texts, the amount helper text and the suggestion are bound here because
     * both are formatted with translated templates.
     */
    override fun onTranslations() {
        wrapper.title.text = get(TitleKeys)
        wrapper.titleView.text = get(TitleKeys)
        wrapper.addFileTextView.text = get(AttachKeys)
        wrapper.labelTextView.text = get(LabelKeys)
        wrapper.amountTextView.text = get(AmountKeys)
        wrapper.footer.text = get(FooterKeys)
        wrapper.description.text = get(DescriptionKeys)
        bindState({ it.amountText }) { setAmountHelperText(it) }
        // A null suggestion hides the view; otherwise the value is inserted into the
        // DialogAmountFormatKeys template.
        bindState({ it.suggestedText }) { text ->
            wrapper.suggestionTextView.visibility = if (text != null) View.VISIBLE else View.GONE
            text?.let {
                wrapper.suggestionTextView.text = String.format(
                    get(DialogAmountFormatKeys),
                    it
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when restoring from saved state, so ScreenOpened is posted only once for each
        // opening of the dialog.
        if (savedInstanceState == null) {
            post(ScreenOpened)
        }
        wrapper.doneButton.setOnClickListener { dismiss() }
        wrapper.amountEditText.setOnFocusChangeListener { _, hasFocus -> post(FocusChanged(hasFocus)) }
        connect(wrapper.amountEditText).subscribe { amount -> post(AmountChanged(amount)) }
        // Both the image and the caption open the image picker.
        val attachClickListener = View.OnClickListener {
            post(AttachClicked)
            // Asks for content of the external image collection.
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            filePicker.launch(intent)
        }
        listOf(wrapper.cuttedAttachedImageView, wrapper.addFileTextView).forEach {
            it.setOnClickListener(attachClickListener)
        }
        wrapper.payButton.setOnClickListener { post(DoneClicked) }
        filePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data ?: return@registerForActivityResult
            post(FilePicked(uri))
        }
        wrapper.footer.setOnClickListener { post(FooterClicked) }
        bindState({ it.attachedImagePath }) { wrapper.attachedFileTextView.text = it }
        bindState({ it.errorText }) { wrapper.amountInputLayout.error = it }
        bindState({ it.label }) { wrapper.labelView.text = it }
        bindState({ it.showSecondaryTexts }) {
            wrapper.description.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Posted on every view creation; requireArguments throws when the dialog has no arguments,
        // and Bundle.getLong yields 0 when the key is missing.
        post(CashpointIdChanged(requireArguments().getLong(ARG_CASHPOINT_ID)))
    }

    override fun onEffect(effect: RefillCardEffect) {
        when (effect) {
            is ReceiptEffect -> showReceiptViews()
            is AttachEffect -> showAttachViews()
            is UnattachedEffect -> showFileIsUnattachedAnimation()
            is CloseEffect -> {
                listener.onRefillCompleted()
                dismiss()
            }
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun provideViewWrapper(binding: B): RefillCardWrapper {
        return onWrapperProvider(binding)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismissal, whether it comes from the done button, CloseEffect or the
        // user.
        post(DismissRequested)
        super.onDismiss(dialog)
    }

    private fun setAmountHelperText(amountText: String) {
        wrapper.amountInputLayout.helperText = String.format(get(AmountFormatKeys), amountText)
    }

    /**
     * The attach view and the receipt view are shown one at a time.
     */
    private fun showAttachViews() {
        wrapper.attachFileView.show()
        wrapper.uploadCashpointReceiptView.hide()
    }

    private fun showReceiptViews() {
        wrapper.attachFileView.hide()
        wrapper.uploadCashpointReceiptView.show()
    }

    private fun showFileIsUnattachedAnimation() {
        for (view in listOf(wrapper.cuttedAttachedImageView, wrapper.addFileTextView)) {
            // Each of the two attach views gets a repeat count of 3 and both tint callbacks.
            view.animateRepeated(3, { tintUnattachedViews() }, { tintUnattachedViewsAgain() })
        }
    }

    private fun tintUnattachedViews() {
        // Colours the image tint and the caption text with secondary_red.
        val color = requireContext().getColor(R.color.secondary_red)
        wrapper.cuttedAttachedImageView.tint(color)
        wrapper.addFileTextView.setTextColor(color)
    }

    private fun tintUnattachedViewsAgain() {
        val color = requireContext().getColor(R.color.secondary_red)
        wrapper.cuttedAttachedImageView.tint(color)
        wrapper.addFileTextView.setTextColor(color)
    }

    /**
     * Implemented by the parent fragment or the activity and resolved in onAttach.
     */
    interface OnActionListener {
        fun onRefillCompleted()
    }

    companion object {
        /**
         * Key of the Long cashpoint id read in onViewCreated.
         */
        protected const val ARG_CASHPOINT_ID = "arg_cashpoint_id"
    }
}

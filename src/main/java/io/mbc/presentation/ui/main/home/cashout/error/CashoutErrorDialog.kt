/*
 * Shows a bottom sheet reporting a failed cashout, with a retry button and a close button. Retry
 * reads the connection-retry event that the opener stored as a Serializable under the EVENT key,
 * hands it to the host listener through EventPoster and dismisses. Close only dismisses. The host
 * is resolved in onAttach, so it must implement both the error listener and EventPoster.
 */
package io.mbc.presentation.ui.main.home.cashout.error

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.ViewBindingType
import cashouterror.CashoutErrorEffect
import cashouterror.CashoutErrorListener
import cashouterror.CashoutErrorState
import cashouterror.CashoutErrorViewModel
import cashouterror.CashoutErrorViewWrapper
import connection.ConnectionRetryEvent
import events.EventPoster
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import translations.CashoutErrorBodyStrings
import translations.CashoutErrorButtonStrings
import translations.CashoutErrorCloseStrings
import translations.CashoutErrorTitleStrings
import translations.CashoutErrorViewType

internal open class CashoutErrorDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> CashoutErrorViewWrapper,
) : BaseViewModelBottomDialog<B, CashoutErrorViewWrapper, CashoutErrorState, CashoutErrorEffect>(
    inflate, CashoutErrorViewType) {

    companion object {

        /**
         * This key holds the Serializable ConnectionRetryEvent that retry forwards.
         */
        @JvmStatic
        val EVENT = "event"
    }

    private lateinit var listener: CashoutErrorListener

    override fun provideViewWrapper(binding: B): CashoutErrorViewWrapper {
        return onWrapperProvider(binding)
    }

    override fun onTranslations() {
        wrapper.titleView.text = get(CashoutErrorTitleStrings)
        wrapper.bodyView.text = get(CashoutErrorBodyStrings)
        wrapper.retryView.text = get(CashoutErrorButtonStrings)
        wrapper.closeView.text = get(CashoutErrorCloseStrings)
    }

    override val viewModel: CashoutErrorViewModel by viewModels { CashoutErrorViewModel.Factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tries the parent fragment first and falls back to the activity; a host that implements
        // neither makes this cast throw.
        listener = parentFragment as? CashoutErrorListener ?: requireActivity() as CashoutErrorListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapper.retryView.setOnClickListener { onRetryClicked(it) }
        wrapper.closeView.setOnClickListener { onCloseClicked(it) }
    }

    override fun onEffect(effect: CashoutErrorEffect) {

    }

    /**
     * Forwards the retry event through this dialog's own post, unlike the retry button, which
     * posts through the host.
     */
    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onRetryClicked(view: View) {
        val bundle = requireArguments()
        // The typed serializable lookup exists only from API 33 on
        val event = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(EVENT, ConnectionRetryEvent::class.java)
        } else {
            // If the key is absent or holds another type, both branches give null, and that null
            // is still passed to the host.
            bundle.getSerializable(EVENT) as? ConnectionRetryEvent
        }
        (listener as EventPoster).post(event)
        dismiss()
    }
}

/*
 * Shows a bottom dialog about a locked app, with a title, a message and cancel and dismiss
 * buttons, and tells its host when cancel is chosen. The class is generic over the view binding:
 * callers pass the inflate function and a function that turns the inflated binding into an
 * AppLockedWrapper, so one class can drive several layouts. onAttach finds the listener first.
 * onViewCreated then wires the buttons through the wrapper, and onTranslations fills every text
 * from keyed lookups.
 */
package io.mbc.presentation.ui.main.locked

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import applocked.AppLockedEffect
import applocked.AppLockedListener
import applocked.AppLockedViewModel
import applocked.AppLockedWrapper
import binding.ViewBindingType
import connection.ConnectionRetryEvent
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import keys.AppLockedScreen
import keys.CancelButtonKey
import keys.DismissButtonKey
import keys.MessageKey
import keys.TitleKey

internal open class AppLockedDialog<B : ViewBindingType> constructor(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> AppLockedWrapper
) : BaseViewModelBottomDialog<B, AppLockedWrapper, AppLockedEffect>(inflate, AppLockedScreen) {

    /**
     * Set in onAttach, so the click handlers depend on attach having run before any click.
     */
    private lateinit var listener: AppLockedListener

    override val viewModel: AppLockedViewModel by viewModels<AppLockedViewModel> {
        viewModelFactory { initializer { AppLockedViewModel() } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the listener takes priority over the activity; if
        // neither implements it, the cast throws ClassCastException at attach time.
        listener = parentFragment as? AppLockedListener
                ?: requireActivity() as AppLockedListener
    }

    override fun provideViewWrapper(binding: B) = onWrapperProvider.invoke(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapper.apply {
            // Cancel closes the dialog and also notifies the listener, while the dismiss button
            // only closes it.
            cancelButton.setOnClickListener {
                dismiss()
                listener.onLockedCancelClicked()
            }
            dismissButton.setOnClickListener { dismiss() }
        }
    }

    override fun onTranslations() {
        wrapper.apply {
            titleTextView.text = get(TitleKey)
            messageTextView.text = get(MessageKey)
            cancelButton.text = get(CancelButtonKey)
            dismissButton.text = get(DismissButtonKey)
        }
    }

    override fun onEffect(effect: AppLockedEffect) {
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        // Retry events from the connection UI are forwarded to the view model through post.
        post(event)
    }
}

/*
 * Shows a bottom dialog telling the user that a refill went through, backed by a view model that
 * receives user actions as posted events. The injected provider builds the view wrapper from the
 * binding, and the title, description and button texts come from the screen's translations. A
 * shown event is posted on first creation, and tapping the button posts a confirmed event and
 * closes the dialog. Every close, however it is caused, reports a dismissed event, while effects
 * from the view model are accepted but ignored.
 */
package io.mbc.presentation.ui.main.refill.processed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import binding.ViewBindingType
import connection.ConnectionRetryEvent
import factories.FactoryProducer
import factories.OwnerLazyProducer
import functions.BindingInflater
import functions.ViewWrapperProvider
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import owners.OwnerProducer
import refillprocessed.RefillProcessedConfirmedEvent
import refillprocessed.RefillProcessedDismissedEvent
import refillprocessed.RefillProcessedEffect
import refillprocessed.RefillProcessedShownEvent
import refillprocessed.RefillProcessedState
import refillprocessed.RefillProcessedViewModel
import refillprocessed.RefillProcessedWrapper
import translations.RefillProcessedButton
import translations.RefillProcessedDescription
import translations.RefillProcessedScreen
import translations.RefillProcessedTitle
import viewmodel.ViewModelDelegate

open class RefillProcessedDialog<B : ViewBindingType>(
    inflate: BindingInflater,
    private val onWrapperProvider: ViewWrapperProvider,
) : BaseViewModelBottomDialog<
        B,
        RefillProcessedWrapper,
        RefillProcessedState,
        RefillProcessedEffect,
        >(inflate, RefillProcessedScreen) {

    override fun onEffect(effect: RefillProcessedEffect) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideViewWrapper(binding: B): RefillProcessedWrapper {
        // The cast is checked at runtime, so a provider that returns another wrapper type fails
        // here with a ClassCastException.
        return onWrapperProvider.invoke(binding) as RefillProcessedWrapper
    }

    // View model resolved lazily through the owner of this dialog
    override val viewModel: RefillProcessedViewModel by run {
        val factoryProducer = FactoryProducer(7)
        val ownerProducer = OwnerProducer(18, this)
        // Both lazy producers below share this one owner, so it is resolved at most once; NONE
        // adds no locking, so the first read should happen on one thread only.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(19, ownerProducer))
        ViewModelDelegate(
            RefillProcessedViewModel::class,
            OwnerLazyProducer(owner, 14),
            factoryProducer,
            OwnerLazyProducer(owner, 15),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is skipped when the dialog is restored from saved state, so a rotation does not
        // report the dialog as shown a second time.
        if (savedInstanceState == null) post(RefillProcessedShownEvent)
        wrapper.tvSubmit.setOnClickListener {
            post(RefillProcessedConfirmedEvent)
            // dismiss() leads to onDismiss, so a tap here posts the confirmed event and then the
            // dismissed event.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The event is posted before super runs, while the dialog is still attached.
        post(RefillProcessedDismissedEvent)
        super.onDismiss(dialog)
    }

    override fun onTranslations() {
        with(wrapper) {
            tvTitle.text = get(RefillProcessedTitle)
            tvDescription.text = get(RefillProcessedDescription)
            tvSubmit.text = get(RefillProcessedButton)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }
}

/*
 * Drives the refill success dialog by filling the state's texts once translations arrive and
 * sending dialog open, close and continue actions to analytics through the interactor. The base
 * class is given the empty initial state, the interactor and the RefillSuccess translation group.
 * onHandle passes each event to a handler that only sends an analytics event and leaves the state
 * unchanged.
 */
package io.mbc.presentation.ui.refill.success

import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.interactors.refill.cashpoint.RefillSuccessInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RefillSuccessViewModel @Inject constructor(
    private val interactor: RefillSuccessInteractor,
) : BaseComposeViewModel<RefillSuccessState, RefillSuccessEffect, RefillSuccessEvent>(
    RefillSuccessState(),
    interactor,
    Translations.RefillSuccess,
) {
    /**
     * The when expression must cover every subclass of the sealed event class, so a new event
     * fails to compile until it has a branch here.
     */
    override fun onHandle(event: RefillSuccessEvent) = when (event) {
        is RefillSuccessEvent.DialogOpened -> onDialogOpened(event)
        is RefillSuccessEvent.DialogClosed  -> onDialogClosed(event)
        is RefillSuccessEvent.ContinueClicked -> onContinueClicked(event)
    }

    override fun onTranslationsReceived() {
        // Calling super first keeps the base class's own translation handling.
        super.onTranslationsReceived()
        // Only the three localized strings are replaced, and copy keeps every other state field as
        // it was.
        setState {
            copy(
                localization = localization.copy(
                    title = get(Translations.RefillSuccess.Title),
                    description = get(Translations.RefillSuccess.Description),
                    continueText = get(Translations.RefillSuccess.Continue),
                )
            )
        }
    }

    private fun onContinueClicked(event: RefillSuccessEvent.ContinueClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.PaymentProcessed.ContinueClicked)
    }

    private fun onDialogClosed(event: RefillSuccessEvent.DialogClosed)  {
        interactor.sendAnalyticEvent(AnalyticEvent.PaymentProcessed.PopupClose)
    }

    private fun onDialogOpened(event: RefillSuccessEvent.DialogOpened)  {
        interactor.sendAnalyticEvent(AnalyticEvent.PaymentProcessed.PopupOpen)
    }
}

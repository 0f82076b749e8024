/*
 * Runs the locked-cashpoint screen, where every handled event ends in an analytics call on the
 * interactor and no handler sends an effect. A Data event stores the cashpoint id in state, and
 * the later click and cancel handlers read it back from there. When translations arrive, all four
 * labels are filled in. Until Data is handled the id is the state's default of -1, so any click
 * handled before then reports -1.
 */
package io.mbc.presentation.ui.cashpoint.locked

import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.interactors.cashpoint.CashpointLockedInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class CashpointLockedViewModel @Inject constructor(
    private val interactor: CashpointLockedInteractor
) : BaseComposeViewModel<CashpointLockedState, CashpointLockedEffect, CashpointLockedEvent>(
    CashpointLockedState(),
    interactor,
    Translations.CashpointLocked
) {

    override fun onHandle(event: CashpointLockedEvent) = when (event) {
        is CashpointLockedEvent.Data -> setData(event)
        is CashpointLockedEvent.SupportClicked -> onSupportClicked(event)
        is CashpointLockedEvent.CloseClicked -> onCloseClicked(event)
        is CashpointLockedEvent.Canceled -> onCanceled(event)
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Builds a new Localization with named arguments, which replaces all four labels at once.
        setState {
            copy(
                localization = CashpointLockedState.Localization(
                    title = get(Translations.CashpointLocked.Title),
                    subtitle = get(Translations.CashpointLocked.Subtitle),
                    support = get(Translations.CashpointLocked.Support),
                    close = get(Translations.CashpointLocked.Close)
                )
            )
        }
    }

    private fun setData(event: CashpointLockedEvent.Data) {
        setState { copy(cashpointId = event.cashpointId) }
        // The opened event takes the id straight from the incoming event, not from state.
        val opened = AnalyticEvent.CashpointLocked.Opened(event.cashpointId)
        interactor.sendAnalyticEvent(opened)
    }

    private fun onSupportClicked(event: CashpointLockedEvent.SupportClicked) {
        // The button label is read from translations at click time, so analytics receive the text
        // the key resolves to at that moment.
        val clicked = AnalyticEvent.CashpointLocked.SupportClicked(
            state.cashpointId,
            get(Translations.CashpointLocked.Support)
        )
        interactor.sendAnalyticEvent(clicked)
    }

    private fun onCloseClicked(event: CashpointLockedEvent.CloseClicked) {
        val clicked = AnalyticEvent.CashpointLocked.CloseClicked(
            state.cashpointId,
            get(Translations.CashpointLocked.Close)
        )
        interactor.sendAnalyticEvent(clicked)
    }

    private fun onCanceled(event: CashpointLockedEvent.Canceled) {
        // Cancellation logs only the id, with no label, unlike the two button clicks.
        val closed = AnalyticEvent.CashpointLocked.Closed(state.cashpointId)
        interactor.sendAnalyticEvent(closed)
    }
}

/*
 * Runs the screen shown after a cashpoint is created. onHandle routes each UI event into a state
 * update, a one-way effect or an analytics call on the interactor. The state starts as
 * CashpointCreatedState() and gets its id and currency only when a Data event arrives. The labels
 * are filled in separately, once translations for the CashpointCreated group are delivered.
 */
package io.mbc.presentation.ui.cashpoint.created

import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.interactors.cashpoint.CashpointCreatedInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class CashpointCreatedViewModel @Inject constructor(
    private val interactor: CashpointCreatedInteractor,
) : BaseComposeViewModel<CashpointCreatedState, CashpointCreatedEffect, CashpointCreatedEvent>(
    CashpointCreatedState(),
    interactor,
    Translations.CashpointCreated
) {

    /**
     * Because the when is used as an expression, it must cover every event subtype, so a new event
     * will not compile until a branch is added here.
     */
    override fun onHandle(event: CashpointCreatedEvent) = when (event) {
        is CashpointCreatedEvent.Data -> setData(event)
        is CashpointCreatedEvent.ContinueClicked -> onContinueClicked(event)
        is CashpointCreatedEvent.Dismiss -> onDismiss(event)
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            // The three values are passed by position, so they fill the first three constructor
            // parameters of the localization type in declaration order; reordering those
            // parameters would swap the labels.
            copy(
                localization = localization.copy(
                    get(Translations.CashpointCreated.Title),
                    get(Translations.CashpointCreated.Subtitle),
                    get(Translations.CashpointCreated.Continue),
                )
            )
        }
    }

    private fun setData(event: CashpointCreatedEvent.Data) {
        setState {
            copy(
                cashpointId = event.cashpointId,
                currency = event.currencyCode,
            )
        }
        val screen = AnalyticEvent.CashpointCreated.OpenScreen(event.cashpointId)
        interactor.sendAnalyticEvent(screen)
    }

    private fun onContinueClicked(event: CashpointCreatedEvent.ContinueClicked) {
        // Continue sends a one-way effect to the UI and then logs it; Dismiss below only logs.
        send(CashpointCreatedEffect.Continue)
        interactor.sendAnalyticEvent(AnalyticEvent.CashpointCreated.ContinueClicked)
    }

    private fun onDismiss(event: CashpointCreatedEvent.Dismiss) {
        interactor.sendAnalyticEvent(AnalyticEvent.CashpointCreated.Dismiss)
    }
}

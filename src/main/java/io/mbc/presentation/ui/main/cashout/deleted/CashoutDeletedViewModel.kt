/*
 * Drives the cashout-deleted screen: the Data event's currency code is resolved to currency data
 * through the interactor and stored with the amount in state. Separately, when translations
 * arrive, the localization texts are filled from the CashoutDeleted group. Both updates go through
 * copy, so neither overwrites the other's fields.
 */
package io.mbc.presentation.ui.main.cashout.deleted

import io.mbc.domain.interactors.cashout.CashoutCanceledInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class CashoutDeletedViewModel @Inject constructor(
    private val interactor: CashoutCanceledInteractor
) :
    BaseComposeViewModel<CashoutDeletedState, CashoutDeletedEffect, CashoutDeletedEvent>(
        CashoutDeletedState(), interactor, Translations.CashoutDeleted
    ) {

    override fun onHandle(event: CashoutDeletedEvent) = when (event) {
        is CashoutDeletedEvent.Data -> setData(event)
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = CashoutDeletedState.Localization(
                    title = get(Translations.CashoutDeleted.Title),
                    subtitle = get(Translations.CashoutDeleted.Subtitle),
                    continueText = get(Translations.CashoutDeleted.Continue)
                )
            )
        }
    }

    private fun setData(data: CashoutDeletedEvent.Data) {
        // The amount is written only together with the looked-up currency, so both stay null until
        // the lookup emits.
        execute(data, false) {
            interactor.getCurrencyData(data.currencyCode)
        }.noLoading().subscribe { currencyData ->
            setState {
                copy(amount = data.amount, currencyData = currencyData)
            }
        }
    }
}

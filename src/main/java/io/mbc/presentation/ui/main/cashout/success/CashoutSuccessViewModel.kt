/*
 * Turns Data events into screen state and fills the localized texts when translations arrive.
 * onHandle routes each event to setData, which asks the interactor for currency data by code. When
 * that lookup delivers a result, setData writes the amount and currency together.
 * onTranslationsReceived lets the base class handle translations first, then builds Localization
 * from the CashoutSuccess keys.
 */
package io.mbc.presentation.ui.main.cashout.success

import io.mbc.domain.interactors.cashout.CashoutSuccessInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class CashoutSuccessViewModel @Inject constructor(
    private val interactor: CashoutSuccessInteractor
) : BaseComposeViewModel<CashoutSuccessState, CashoutSuccessEffect, CashoutSuccessEvent>(
    CashoutSuccessState(),
    interactor,
    Translations.CashoutSuccess
) {

    override fun onHandle(event: CashoutSuccessEvent) {
        when (event) {
            is CashoutSuccessEvent.Data -> setData(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        // Each call replaces all three texts at once, so the title, subtitle and continue text
        // always come from the same translation pass.
        setState {
            copy(
                localization = CashoutSuccessState.Localization(
                    title = get(Translations.CashoutSuccess.Title),
                    subtitle = get(Translations.CashoutSuccess.Subtitle),
                    continueText = get(Translations.CashoutSuccess.Continue)
                )
            )
        }
    }

    private fun setData(event: CashoutSuccessEvent.Data) {
        execute(event) {
            interactor.getCurrencyData(event.currencyCode)
        }.noLoading().subscribe { currencyData ->
            setState {
                // The amount comes from the event, not the interactor, and is stored only once the
                // currency lookup delivers, so the amount and currency appear together.
                copy(
                    amount = event.amount,
                    currencyData = currencyData
                )
            }
        }
    }
}

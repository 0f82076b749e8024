/*
 * Turns a currency code into CurrencyData by reading the currency list from CurrencyMediator. The
 * localization and language mediators are only passed up to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.cashout.impl

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashout.CashoutCanceledInteractor
import io.mbc.domain.mediators.CurrencyMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CashoutCanceledInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val currencyMediator: CurrencyMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    CashoutCanceledInteractor {

    override suspend fun getCurrencyData(currencyCode: String): CurrencyData {

        // Reads only the first list the flow emits, so later updates are ignored. The code match
        // is exact, and List.first throws NoSuchElementException when no entry's code equals
        // currencyCode.
        return currencyMediator.getCurrencyList().first().first { it.code == currencyCode }
    }
}

/*
 * Finds the CurrencyData matching a code in the first currency list that CurrencyMediator emits.
 * The base class receives the localization and language mediators.
 */
package io.mbc.domain.interactors.cashout.impl

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashout.CashoutSuccessInteractor
import io.mbc.domain.mediators.CurrencyMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CashoutSuccessInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val currencyMediator: CurrencyMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator),
    CashoutSuccessInteractor {

    override suspend fun getCurrencyData(code: String): CurrencyData {
        // The match on code is exact. If no currency in that snapshot matches, List.first throws
        // NoSuchElementException, and the exception reaches the caller.
        return currencyMediator.getCurrencyList().first().first { it.code == code }
    }
}

/*
 * Implements cashpoint creation by handing each member to an injected mediator, while the
 * localization and language mediators go to the base class constructor. It keeps no state of its
 * own, so every value comes fresh from a mediator.
 */
package io.mbc.domain.interactors.cashpoint.impl

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashpoint.CashpointCreateInteractor
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.CurrencyMediator
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CashpointCreateInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val currencyMediator: CurrencyMediator,
    private val cashpointMediator: CashpointMediator,
    private val franchiseeMediator: FranchiseeMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), CashpointCreateInteractor {
    /**
     * A getter, so each read calls getCurrencyList again instead of reusing one flow.
     */
    override val currencyList: Flow<List<CurrencyData>>
        get() = currencyMediator.getCurrencyList()

    /**
     * Read from the mediator on every access; nothing is stored here.
     */
    override val franchiseeId: Long
        get() = franchiseeMediator.getFranchiseeId()

    /**
     * Passes the currency string through unchanged and returns the mediator's Long; with no catch
     * here, any exception the mediator throws reaches the caller.
     */
    override suspend fun createCashpoint(currency: String): Long {
        return cashpointMediator.createCashpoint(currency)
    }
}

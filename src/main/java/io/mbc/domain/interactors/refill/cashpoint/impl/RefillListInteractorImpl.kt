/*
 * Supplies the refill method list screen with the deposit methods offered for a cashpoint, a bonus
 * stream and the cashpoint's currency. Each call is passed straight to the deposit or cashpoint
 * mediator, and the class keeps no state.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl

import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.RefillListInteractor
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RefillListInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val depositMediator: DepositMediator,
    private val cashpointMediator: CashpointMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillListInteractor {

    override fun subscribeDepositCashpointMethods(cashpointId: Long): Flow<RefillMethodsData> {
        return depositMediator.getDepositCashpointMethods(cashpointId)
    }

    override fun subscribeBonuses(): Flow<List<BonusData>> {
        // Passes true to the bonus subscription, while the agent and greenback form interactors
        // pass false.
        return depositMediator.subscribeBonuses(true)
    }

    override suspend fun getCurrency(cashpointId: Long): CurrencyData {
        // Reads only the first emission of the cashpoint list flow, and first throws
        // NoSuchElementException when no cashpoint has the given id.
        return cashpointMediator.getCashpointList().first().first { it.id == cashpointId }.currencyData
    }
}

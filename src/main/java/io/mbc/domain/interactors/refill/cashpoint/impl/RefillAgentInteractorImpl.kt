/*
 * Backs the agent refill screen by passing each call on to a mediator or manager. It looks up a
 * cashpoint's currency from the cashpoint list, fetches agent payment data for a requisite,
 * streams bonuses, copies values to the clipboard and submits the deposit with a receipt file. The
 * class keeps no state of its own, and the language and localization mediators go only to the base
 * class.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl

import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.RefillAgentInteractor
import io.mbc.domain.managers.ClipboardManager
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RefillAgentInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val depositMediator: DepositMediator,
    private val cashpointMediator: CashpointMediator,
    private val clipboardManager: ClipboardManager,
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillAgentInteractor {
    override suspend fun getCashpointCurrency(cashpointId: Long): CurrencyData {
        // Reads only the first emission of the cashpoint list flow, then takes the first entry
        // with a matching id. If no cashpoint has that id, first throws NoSuchElementException, so
        // callers must pass an id that is present in the list.
        return cashpointMediator.getCashpointList().first().first { it.id == cashpointId }.currencyData
    }

    override suspend fun getAgentPaymentData(
        requisiteId: Long,
    ): AgentPaymentData {
        return depositMediator.getAgentPaymentData(
            requisiteId = requisiteId
        )
    }

    override fun subscribeBonuses(): Flow<List<BonusData>> {
        // Passes false to the bonus subscription, while the refill list interactor passes true for
        // the same call.
        return depositMediator.subscribeBonuses(false)
    }

    override fun copy(name: String, value: String) {
        clipboardManager.copy(name, value)
    }

    override suspend fun depositAgent(
        cashpointId: Long,
        requisiteId: Long,
        amount: Double,
        currencyData: CurrencyData,
        transactionId: String,
        receiptFile: File
    ) {
        depositMediator.depositAgent(
            cashpointId = cashpointId,
            requisiteId = requisiteId,
            amount = amount,
            currencyData = currencyData,
            transactionId = transactionId,
            receiptFile = receiptFile
        )
    }
}

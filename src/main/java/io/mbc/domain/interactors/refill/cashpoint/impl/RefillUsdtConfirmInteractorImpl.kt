/*
 * Serves the USDT refill confirmation step by delegating to injected collaborators. It resolves a
 * cashpoint's currency from the cashpoint list flow, fetches refill data for a cashpoint and
 * wallet type, exposes the bonus stream and forwards copy requests to the clipboard manager. No
 * state is kept between calls, so the methods can be called in any order.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl

import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtConfirmInteractor
import io.mbc.domain.managers.ClipboardManager
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class RefillUsdtConfirmInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val depositMediator: DepositMediator,
    private val cashpointMediator: CashpointMediator,
    private val clipboardManager: ClipboardManager
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillUsdtConfirmInteractor {

    override suspend fun getCurrency(cashpointId: Long): CurrencyData {
        // Each emitted list is searched for the matching id, and emissions without it, or where
        // its currencyData is null, are dropped, so the call suspends until one matches. For
        // example, with ids 1 and 2 listed and cashpointId 3, it waits for a later emission; if
        // the flow completes with no match, first throws NoSuchElementException.
        return cashpointMediator.getCashpointList()
            .map { cashpointDataList ->
                cashpointDataList.find { it.id == cashpointId }?.currencyData
            }
            .filterNotNull()
            .first()
    }

    override suspend fun getRefillUsdtData(
        cashpointId: Long,
        cryptoWalletType: CryptoWalletType
    ): RefillUsdtData {
        return depositMediator.getRefillUsdtData(cashpointId, cryptoWalletType)
    }

    override fun subscribeBonuses(): Flow<List<BonusData>> {
        // Passes false as the mediator's flag, the same argument the form interactor uses.
        return depositMediator.subscribeBonuses(false)
    }

    override fun copy(name: String, value: String) {
        clipboardManager.copy(name, value)
    }

}

/*
 * Backs the USDT refill form by passing wallet-type lookups and the bonus stream straight through
 * to the deposit mediator, keeping no state of its own.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl

import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtFormInteractor
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class RefillUsdtFormInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val depositMediator: DepositMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillUsdtFormInteractor {

    override suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType> {
        return depositMediator.getAvailableCryptoWalletTypes()
    }

    override fun subscribeBonuses(): Flow<List<BonusData>> {
        // Uses the same false argument as the confirmation interactor, so both steps request
        // bonuses with identical arguments.
        return depositMediator.subscribeBonuses(false)
    }
}

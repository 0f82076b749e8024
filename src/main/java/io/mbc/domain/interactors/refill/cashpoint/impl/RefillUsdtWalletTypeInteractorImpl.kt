/*
 * Supplies the wallet-type choice step with the crypto wallet types the deposit mediator reports
 * as available, returning its list unchanged.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtWalletTypeInteractor
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

/**
 * Takes languageMediator before localizationMediator, the reverse of the other interactors, but
 * still hands them to the base class in localization-then-language order.
 */
internal class RefillUsdtWalletTypeInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val depositMediator: DepositMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillUsdtWalletTypeInteractor {

    override suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType> {
        return depositMediator.getAvailableCryptoWalletTypes()
    }
}

/*
 * Hands cashout lookup and cancellation straight to CashoutMediator and adds no logic of its own.
 * The localization and language mediators go up to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.cashout.impl

import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashout.CashoutDeleteInteractor
import io.mbc.domain.mediators.CashoutMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class CashoutDeleteInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val cashoutMediator: CashoutMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    CashoutDeleteInteractor {
    override suspend fun getCashoutData(cashoutId: Long): CashoutData =
        cashoutMediator.getCashoutData(cashoutId)

    /**
     * Nothing here catches errors, so any exception from the mediator reaches the caller
     * unchanged.
     */
    override suspend fun cancelCashout(cashoutId: Long) {
        cashoutMediator.cancelCashout(cashoutId)
    }
}

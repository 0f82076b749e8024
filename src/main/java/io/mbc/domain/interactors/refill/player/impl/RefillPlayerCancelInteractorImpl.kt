/*
 * Implements the cancel contract by passing each transaction id straight to RefillPlayerMediator,
 * with no checks or state of its own. The localization and language mediators are only forwarded
 * to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.refill.player.impl

import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.player.RefillPlayerCancelInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RefillPlayerMediator
import javax.inject.Inject

class RefillPlayerCancelInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val refillPlayerMediator: RefillPlayerMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillPlayerCancelInteractor {

    /**
     * Returns the mediator's nullable result unchanged.
     */
    override suspend fun getRefillPlayerData(transactionId: Long): RefillPlayerData? {
        return refillPlayerMediator.getRefillPlayer(transactionId)
    }

    /**
     * Any exception thrown by the mediator reaches the caller untouched.
     */
    override suspend fun cancelRefillPlayer(transactionId: Long) {
        refillPlayerMediator.cancelRefillPlayer(transactionId)
    }
}

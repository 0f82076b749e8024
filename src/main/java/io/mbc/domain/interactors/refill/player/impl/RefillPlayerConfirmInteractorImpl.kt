/*
 * Implements the confirm contract by passing each transaction id straight to RefillPlayerMediator,
 * with no checks or state of its own. The localization and language mediators are only forwarded
 * to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.refill.player.impl

import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RefillPlayerMediator
import javax.inject.Inject

class RefillPlayerConfirmInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val refillPlayerMediator: RefillPlayerMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillPlayerConfirmInteractor {

    /**
     * Returns the mediator's nullable result unchanged.
     */
    override suspend fun getRefillPlayerData(transactionId: Long): RefillPlayerData? {
        return refillPlayerMediator.getRefillPlayer(transactionId)
    }

    override suspend fun confirmRefillPlayer(transactionId: Long) {
        // The mediator method called here is confirmRefillConfirmation, whose name differs from
        // confirmRefillPlayer, and any exception it throws reaches the caller.
        refillPlayerMediator.confirmRefillConfirmation(transactionId)
    }
}

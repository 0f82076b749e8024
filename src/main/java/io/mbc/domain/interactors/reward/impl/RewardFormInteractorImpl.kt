/*
 * Implements the reward form contract by passing the transaction lookup straight to the
 * transaction mediator, with no logic of its own.
 */
package io.mbc.domain.interactors.reward.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.reward.RewardFormInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.TransactionMediator
import javax.inject.Inject

/**
 * The localization and language mediators are only forwarded to the base class; this class keeps
 * only the transaction mediator.
 */
class RewardFormInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val transactionMediator: TransactionMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    RewardFormInteractor {

    override suspend fun getTransaction(
        cashpointId: Long,
        transactionId: Long
    ) = transactionMediator.getTransaction(cashpointId, transactionId)
}

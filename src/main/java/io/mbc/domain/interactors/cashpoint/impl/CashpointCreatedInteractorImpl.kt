/*
 * Implements the post-creation interactor by reading the franchisee id from an injected mediator,
 * while the localization and language mediators are handed to the base class.
 */
package io.mbc.domain.interactors.cashpoint.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashpoint.CashpointCreatedInteractor
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class CashpointCreatedInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val franchiseeMediator: FranchiseeMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), CashpointCreatedInteractor {
    /**
     * No backing field, so the id is fetched from the mediator on every read.
     */
    override val franchiseeId: Long
        get() = franchiseeMediator.getFranchiseeId()
}

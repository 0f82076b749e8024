/*
 * Implements rule acceptance and logout by forwarding each call to a different mediator; nothing
 * here enforces an order between the two calls.
 */
package io.mbc.domain.interactors.rule.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.rule.RuleAcceptInteractor
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RuleMediator
import javax.inject.Inject

class RuleAcceptInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val ruleMediator: RuleMediator,
    private val authMediator: AuthMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    RuleAcceptInteractor {

    /**
     * Suspends until the rule mediator's accept call returns, and any exception it throws reaches
     * the caller.
     */
    override suspend fun acceptRules() {
        ruleMediator.acceptRules()
    }

    /**
     * Logout goes through the auth mediator, not the rule mediator.
     */
    override suspend fun logout() {
        authMediator.logout()
    }
}

/*
 * Exposes the rule mediator's rule stream unchanged and passes the localization and language
 * mediators to the base interactor.
 */
package io.mbc.domain.interactors.rule.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.rule.RuleItemInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RuleMediator
import javax.inject.Inject

class RuleItemInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val ruleMediator: RuleMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    RuleItemInteractor {

    /**
     * Returns the mediator's flow as it is, so collection, threading and errors are whatever that
     * flow defines.
     */
    override fun subscribeRules() = ruleMediator
        .subscribeRules()
}

/*
 * Builds the badge stream from verification status, so each status update selects a new badge
 * stream, while the rule stream comes straight from the rule mediator.
 */
package io.mbc.domain.interactors.rule.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.rule.RuleListInteractor
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RuleMediator
import io.mbc.domain.mediators.VerificationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest

class RuleListInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val badgeMediator: BadgeMediator,
    private val ruleMediator: RuleMediator,
    private val verificationMediator: VerificationMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    RuleListInteractor {

    /**
     * flatMapLatest cancels the badge subscription for the earlier status whenever a new status
     * arrives, so only badges for the latest isVerified value are emitted. No badge appears until
     * the first status is emitted.
     */
    override fun subscribeBadge() = verificationMediator
        .subscribeVerificationStatus()
        .flatMapLatest { badgeMediator.subscribeBadge(it.isVerified) }

    override fun subscribeRules() = ruleMediator.subscribeRules()
}

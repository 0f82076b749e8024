/*
 * Exposes the rules for the selected language as a flow, and records or checks rule acceptance by
 * the stored franchisee id.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.rule.RuleListData
import io.mbc.domain.mediators.RuleMediator
import io.mbc.domain.repositories.LanguageRepository
import io.mbc.domain.repositories.RuleRepository
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest

class RuleMediatorImpl @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val ruleRepository: RuleRepository,
    private val userPreferenceStorage: UserPreferenceStorage,
) : RuleMediator {

    override fun subscribeRules(): Flow<RuleListData> {
        // Only a change of language code triggers a reload. mapLatest cancels an unfinished
        // getRules when the code changes again, so an older list is never emitted after a newer
        // selection.
        return languageRepository.subscribeSelectedLanguage()
            .distinctUntilChangedBy { language -> language.code }
            .mapLatest { language ->
                ruleRepository.getRules(language.code)
            }
    }

    override suspend fun acceptRules() {
        // A missing franchisee id falls back to 0, and isRulesAccepted below uses the same
        // fallback, so both calls pass the same id.
        ruleRepository.acceptRules(userPreferenceStorage.getFranchiseeId() ?: 0)
    }

    override suspend fun isRulesAccepted(): Boolean {
        return ruleRepository.isRulesAccepted(userPreferenceStorage.getFranchiseeId() ?: 0)
    }
}

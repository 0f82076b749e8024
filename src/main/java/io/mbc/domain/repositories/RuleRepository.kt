/*
 * Fetches rules for a language code, checks whether a franchisee accepted them, and records
 * acceptance.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.rule.RuleListData

interface RuleRepository {

    suspend fun getRules(languageCode: String): RuleListData

    suspend fun isRulesAccepted(franchiseeId: Long): Boolean

    suspend fun acceptRules(franchiseeId: Long)
}

/*
 * Fetches the rules for a language, and checks or records a franchisee's acceptance of them.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.data.rule.RuleListData

interface RuleRemoteDataSource {

    suspend fun getRules(languageCode: String): RuleListData

    suspend fun isRulesAccepted(franchiseeId: Long): Boolean

    suspend fun acceptRules(franchiseeId: Long)
}

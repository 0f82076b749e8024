/*
 * Adapts RuleApi to the rule data source contract: it fetches rules for a language and wraps them
 * in RuleListData, reads only the accept flag of a franchisee's status, and sends acceptance
 * without using the response.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.RuleApi
import io.mbc.domain.entities.data.rule.RuleListData
import io.mbc.domain.sources.remote.RuleRemoteDataSource
import javax.inject.Inject

class RuleRemoteDataSourceImpl @Inject
constructor(private val ruleApi: RuleApi) : RuleRemoteDataSource {

    override suspend fun getRules(languageCode: String) =
        RuleListData(ruleApi.getRules(languageCode))

    override suspend fun isRulesAccepted(franchiseeId: Long) =
        ruleApi.isRulesAccepted(franchiseeId).accept

    override suspend fun acceptRules(franchiseeId: Long) {
        ruleApi.acceptRules(franchiseeId)
    }

}

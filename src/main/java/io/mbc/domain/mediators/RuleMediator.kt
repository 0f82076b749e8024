package io.mbc.domain.mediators

import io.mbc.domain.entities.data.rule.RuleListData
import kotlinx.coroutines.flow.Flow

interface RuleMediator {
    /**
     * Emits RuleListData; isRulesAccepted is a separate suspending check.
     */
    fun subscribeRules(): Flow<RuleListData>

    suspend fun isRulesAccepted(): Boolean

    suspend fun acceptRules()
}

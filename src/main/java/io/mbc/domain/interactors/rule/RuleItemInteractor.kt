/*
 * Declares one stream of rule list data, observed over time rather than fetched once.
 */
package io.mbc.domain.interactors.rule

import io.mbc.domain.entities.data.rule.RuleListData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface RuleItemInteractor : BaseInteractor {

    fun subscribeRules(): Flow<RuleListData>
}

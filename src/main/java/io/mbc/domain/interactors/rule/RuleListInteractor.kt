/*
 * Declares two observed streams, one for the rule list and one for badge data.
 */
package io.mbc.domain.interactors.rule

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.rule.RuleListData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface RuleListInteractor : BaseInteractor {

    fun subscribeBadge(): Flow<BadgeData>

    fun subscribeRules(): Flow<RuleListData>
}

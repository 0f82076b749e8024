/*
 * Turns a network rule-list response into domain rules along with their update time.
 */
package io.mbc.domain.entities.data.rule

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.rule.NwRuleListResponse

data class RuleListData(
    val ruleList: List<RuleData>,
    val updatedAt: DateTime
) {

    /**
     * Converts each rule through RuleData(rule), keeping the response order.
     */
    constructor(response: NwRuleListResponse) : this(
        response.ruleList.map { RuleData(it) },
        response.updatedAt
    )
}

package io.mbc.domain.entities.data.rule

import io.mbc.domain.entities.network.rule.NwRuleListResponse

data class RuleData(
    val id: Long, // filled from [position] when built from a network rule
    val position: Int,
    val title: String,
    val content: String,
) {

    /**
     * Position doubles as id, so rules sharing a position get equal ids.
     */
    constructor(rule: NwRuleListResponse.Rule) : this(
        rule.position.toLong(),
        rule.position,
        rule.header,
        rule.text
    )
}

/*
 * Gson maps the JSON "rules" array onto ruleList and reads updatedAt as a DateTime.
 */
package io.mbc.domain.entities.network.rule

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

data class NwRuleListResponse(
    @SerializedName("rules")
    val ruleList: List<Rule>,
    @SerializedName("updatedAt")
    val updatedAt: DateTime
) {
    /**
     * Position is kept as sent, and nothing here sorts ruleList by it.
     */
    data class Rule(
        @SerializedName("position")
        val position: Int,
        @SerializedName("header")
        val header: String,
        @SerializedName("text")
        val text: String
    )
}

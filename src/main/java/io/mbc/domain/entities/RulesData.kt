/*
 * Gson-mapped list of RuleData under the key "rules", with updatedAt kept as a raw String.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName

data class RulesData(
    @SerializedName("rules")
    val ruleList: List<RuleData>,
    @SerializedName("updatedAt")
    val updatedAt: String
)

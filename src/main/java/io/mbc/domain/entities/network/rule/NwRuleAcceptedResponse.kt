/*
 * Gson reads one Boolean from the response's accept JSON field.
 */
package io.mbc.domain.entities.network.rule

import com.google.gson.annotations.SerializedName

data class NwRuleAcceptedResponse(
    @SerializedName("accept")
    val accept: Boolean
)

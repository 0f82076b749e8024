/*
 * Gson serializes this cashout request with snake_case keys client_id, brand_id and code.
 */
package ru.taltenia.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutBody(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("code")
    val code: String,
)

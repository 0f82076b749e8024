/*
 * Gson request body for a cashout; its JSON keys are snake_case, unlike the camelCase keys of the
 * cancel and confirm bodies.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutBody(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("code")
    val code: String,
)

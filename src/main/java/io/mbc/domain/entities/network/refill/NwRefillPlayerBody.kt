/*
 * Gson request body for a player refill; brandId defaults to 1, so it is still serialized when
 * callers omit it.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.DoubleWrapper

data class NwRefillPlayerBody(
    @SerializedName("clientId")
    val clientId: Long,
    @SerializedName("amount")
    val amount: DoubleWrapper,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("brandId")
    val brandId: Long = 1L
)

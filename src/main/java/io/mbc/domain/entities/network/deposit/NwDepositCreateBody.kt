/*
 * JSON body carrying client id, brand id, an amount and a currency string, each under its tagged
 * key.
 */
package io.mbc.domain.entities.network.deposit

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.DoubleWrapper

data class NwDepositCreateBody(
    @SerializedName("clientId") val clientId: Long,
    @SerializedName("brandId") val brandId: Long,
    @SerializedName("amount") val amount: DoubleWrapper,
    @SerializedName("currency") val currency: String
)

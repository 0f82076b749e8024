/*
 * Cashpoint balance with its currency; Gson binds each field to the same-named JSON key.
 */
package io.mbc.domain.entities.data.balance

import com.google.gson.annotations.SerializedName

data class BalanceData(
        @SerializedName("cashpointId")
        val cashpointId: Int,
        @SerializedName("balance")
        val balance: Double,
        @SerializedName("currency")
        val currency: String
)

/*
 * Gson serializes a deposit request as clientId, amount as a JSON number, and a currency string.
 */
package ru.taltenia.domain.entities.network.deposit

import com.google.gson.annotations.SerializedName

data class NwDepositCreateBody(
    @SerializedName("clientId")
    val clientId: Long,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
)

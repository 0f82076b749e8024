/*
 * Describes a cashout transaction read by Gson, with "transactionId" mapped to id. freezeUntilDate
 * is the only var, so it alone can be reassigned, or left null, after parsing.
 */
package io.mbc.domain.entities.data

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

public data class CashoutTransactionData(
    @SerializedName("transactionId") val id: Long,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("brandId") val brandId: Long,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("createAt") val createAt: DateTime,
    @SerializedName("freezeUntilDate") var freezeUntilDate: DateTime?,
)

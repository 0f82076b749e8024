/*
 * Holds one cashout transaction parsed by Gson, which maps each annotated JSON key onto its
 * property, such as transactionId onto id.
 */
package ru.taltenia.domain.entities.data

import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class CashoutTransactionData(
    @SerializedName("transactionId") val id: Long,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("brandId") val brandId: Long,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("createAt") val createAt: Calendar,
    @SerializedName("freezeUntilDate") var freezeUntilDate: Calendar?
)

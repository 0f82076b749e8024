/*
 * Deposit transaction record read and written by Gson, which maps the transactionAmount and
 * transactionCurrency keys onto amount and currencyCode; every field is nullable.
 */
package io.mbc.domain.entities.data.deposit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositData(
    @SerializedName("transactionId")
    val transactionId: Long?,

    @SerializedName("transactionAmount")
    val amount: Double?,

    @SerializedName("transactionCurrency")
    val currencyCode: String?,

    @SerializedName("cashpointId")
    val cashpointId: Long?,

    @SerializedName("playerId")
    val playerId: String?,
) : Serializable

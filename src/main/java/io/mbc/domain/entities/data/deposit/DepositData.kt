package io.mbc.domain.entities.data.deposit

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class DepositData(
    @b_2("transactionId")
    val transactionId: Long?,

    @b_2("transactionAmount")
    val amount: Double?,

    @b_2("transactionCurrency")
    val currencyCode: String?,

    @b_2("cashpointId")
    val cashpointId: Long?,

    @b_2("playerId")
    val playerId: String?,
) : Serializable

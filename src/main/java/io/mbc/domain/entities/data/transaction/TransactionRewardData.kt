/*
 * Holds a transaction reward's status, calculated amount and paid amount; the SerializedName keys
 * tie each property to its JSON field for Gson.
 */
package io.mbc.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName

import io.mbc.domain.enums.transaction.TransactionRewardStatus

import java.io.Serializable

data class TransactionRewardData(

    @SerializedName("status")
    val status: TransactionRewardStatus,

    @SerializedName("calculatedAmount")
    val calculatedAmount: Double,

    @SerializedName("paidAmount")
    val paidAmount: Double
) : Serializable

/*
 * Holds one transaction as read from JSON by Gson, where each @SerializedName gives the JSON key.
 * Several keys differ from the property names, such as transactionId for id, paidWithChanges for
 * isPaidWithChanges and paymentType for payment. The nested enums list the allowed values of type,
 * subject, status and payment, which Gson matches against constant names.
 */
package io.mbc.domain.entities.network.transaction

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

/**
 * Because the class implements java.io.Serializable, every property type, including DateTime,
 * must also be serializable, or writing an instance fails.
 */
data class NwTransactionData(
    @SerializedName("transactionId") val id: Long,
    @SerializedName("type") val type: Type,
    @SerializedName("status") val status: Status,
    @SerializedName("subject") val subject: Subject,
    @SerializedName("brandName") val brandName: String?,
    @SerializedName("date") val date: DateTime,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("paidWithChanges") val isPaidWithChanges: Boolean,
    @SerializedName("info") val info: String?,
    @SerializedName("paymentType") val payment: Payment?,
    @SerializedName("rewardCalculatedAmount") val rewardCalculatedAmount: Double?,
    @SerializedName("cashpointCalculatedAmount") val cashpointCalculatedAmount: Double,
    @SerializedName("promocodeCode") val promocodeCode: String?,
    @SerializedName("playerId") val playerId: Long?,
    @SerializedName("completedAt") val completedAt: DateTime?,
    @SerializedName("canceledAt") val canceledAt: DateTime?,
) : Serializable {

    /**
     * Only these two directions exist; unlike the other three enums, Type has no UNKNOWN constant.
     */
    enum class Type {
        DEPOSIT,
        CASHOUT
    }

    enum class Subject {
        UNKNOWN,
        CLIENT,
        EXTERNAL,
        FEE_REWARD,
        PROMOCODE_DEPOSIT,
        PROMOCODE_TARIFF_REWARD,
        BACKOFFICE,
        PREPAY_BONUS
    }

    enum class Status {
        UNKNOWN,
        NEW,
        NEW_ERROR,
        ACCEPTED,
        CANCELED,
        PROCESSING,
        PROCESSING_COMPLETION,
        PROCESSING_CANCELLATION,
        PROCESSING_ERROR,
        EXPIRED,
        COMPLETED,
    }

    /**
     * Each constant's spelling is the JSON value it matches, so renaming C2C or USDT changes the
     * text that is accepted.
     */
    enum class Payment {
        UNKNOWN, C2C, USDT, GREENBACK_CUSTOM
    }
}

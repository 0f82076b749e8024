package io.mbc.domain.entities.network.transaction

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2
import io.mbc.core.utils.DateTime as Timestamp

/**
 * Because the class implements java.io.Serializable, every property type, including Timestamp,
 * must also be serializable, or writing an instance fails.
 */
data class NwTransactionData(
    @b_2("transactionId") val id: Long,
    @b_2("type") val type: Type,
    @b_2("status") val status: Status,
    @b_2("subject") val subject: Subject,
    @b_2("brandName") val brandName: String?,
    @b_2("date") val date: Timestamp,
    @b_2("amount") val amount: Double,
    @b_2("currency") val currency: String,
    @b_2("paidWithChanges") val isPaidWithChanges: Boolean,
    @b_2("info") val info: String?,
    @b_2("paymentType") val payment: Payment?,
    @b_2("rewardCalculatedAmount") val rewardCalculatedAmount: Double?,
    @b_2("cashpointCalculatedAmount") val cashpointCalculatedAmount: Double,
    @b_2("promocodeCode") val promocodeCode: String?,
    @b_2("playerId") val playerId: Long?,
    @b_2("completedAt") val completedAt: Timestamp?,
    @b_2("canceledAt") val canceledAt: Timestamp?,
) : Serializable {

    /**
     * Java serialization stores each of these nested enum constants by name, so renaming one
     * breaks reading earlier serialized data; reordering them does not.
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

    enum class Payment {
        UNKNOWN, C2C, USDT, GREENBACK_CUSTOM
    }
}

/*
 * Models one transaction as the backend sends it. Each property is bound to its JSON key through
 * Gson's SerializedName, so Kotlin names such as id and isPaidWithChanges can differ from the wire
 * keys. The nested enums fix the allowed values for type, payment type, status and subject.
 * Serializable lets whole instances be written out with Java serialization.
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime
import java.io.Serializable

data class NwTransactionResponse(

    @SerializedName("transactionId")
    val id: Long,
    @SerializedName("type")
    val type: Type,
    @SerializedName("status")
    val status: Status,
    @SerializedName("subject")
    val subject: Subject,
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("paidWithChanges")
    val isPaidWithChanges: Boolean,
    @SerializedName("info")
    val info: String?,
    @SerializedName("paymentType")
    val payment: Payment?,
    @SerializedName("rewardCalculatedAmount")
    val rewardCalculatedAmount: Double?,
    @SerializedName("cashpointCalculatedAmount")
    val cashpointCalculatedAmount: Double,
    @SerializedName("promocodeCode")
    val promocodeCode: String?,
    @SerializedName("playerId")
    val playerId: Long?,
    @SerializedName("playerName")
    val playerName: String?,
    @SerializedName("completedAt")
    val completedAt: DateTime?,
    @SerializedName("canceledAt")
    val canceledAt: DateTime?

):Serializable {

    enum class Type { DEPOSIT, CASHOUT }

    /**
     * Gson matches each JSON string to a constant by its exact name, so renaming any constant in
     * these enums changes which server values it accepts.
     */
    enum class Payment { UNKNOWN, C2C, USDT, GREENBACK_CUSTOM }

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
        COMPLETED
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

}

/*
 * Models a single transaction as a serializable value carrying direction, status, counterparty
 * subject, amount with currency, an optional payment method and an optional reward amount. The
 * nested enums supply these categories, and their boolean properties let callers test for
 * canceled, completed or income transactions without comparing constants directly.
 */
package io.mbc.domain.entities.data.transaction

import io.mbc.core.utils.DateTime

import java.io.Serializable

data class Transaction(
    val transactionId: Long,
    val type: Direction,
    var status: Status,
    val subject: Subject,
    val brandName: String?,
    val date: DateTime,
    val amount: Double,
    val currency: String,
    val isPaidWithChanges: Boolean,
    val info: String?,
    val payment: Payment?,
    val rewardCalculatedAmount: Double?
) : Serializable {

    enum class Status {
        UNKNOWN,
        NEW,
        NEW_ERROR,
        ACCEPTED,
        CANCELED,
        PROCESSING,
        PROCESSING_ERROR,
        EXPIRED,
        COMPLETED;

        val isCanceled: Boolean
            get() = this == CANCELED

        val isCompleted: Boolean
            get() = this == COMPLETED
    }

    enum class Direction {
        UNKNOWN,
        OUTGOING,
        INCOME;

        val isIncome: Boolean
            get() = this == INCOME
    }

    enum class Type {
        DEPOSIT,
        CASHOUT,
        FEE,
        DEPOSIT_CASHPOINT,
    }

    enum class Subject {
        UNKNOWN,
        CASHPOINT,
        BACKOFFICE,
        CLIENT,
        EXTERNAL,
        FEE_REWARD,
        SUPER_CASHPOINT
    }

    enum class Payment {
        UNKNOWN,
        C2C,
        USDT,
        GREENBACK_CUSTOM
    }
}

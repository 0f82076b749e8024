/*
 * Turns a network transaction response into a domain record and defines the enums that record
 * uses. The secondary constructor takes the response, a cashpoint id and a currency list. It maps
 * each network enum to the domain value of the same name and copies the remaining fields. UNKNOWN
 * network values have no domain counterpart, so they make the constructor throw instead of
 * producing a record. The record implements Serializable, so Java serialization succeeds only if
 * every field type it holds, including DateTime and CurrencyData, is serializable too.
 */
package io.mbc.domain.entities.data.transaction

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.network.transaction.NwTransactionResponse
import java.io.Serializable

/**
 * rewardCalculatedAmount may be null while cashpointCalculatedAmount never is, and completedAt and
 * canceledAt are nullable.
 */
data class TransactionData(val id: Long,
                           val cashpointId: Long,
                           val type: Type,
                           val status: Status,
                           val subject: Subject,
                           val createdAt: DateTime,
                           val amount: Double,
                           val currencyData: CurrencyData,
                           val isPaidWithAdjustment: Boolean,
                           val info: String?,
                           val payment: Payment?,
                           val rewardCalculatedAmount: Double?,
                           val cashpointCalculatedAmount: Double,
                           val promocodeCode: String?,
                           val playerId: Long?,
                           val playerName: String?,
                           val completedAt: DateTime?,
                           val canceledAt: DateTime?) : Serializable {

    /**
     * cashpointId is passed in by the caller rather than read from the response. currencyList must
     * hold an entry whose code equals the response currency, because first throws
     * NoSuchElementException when nothing matches. With duplicate codes the earliest entry wins;
     * for example, if the second and third of three entries both match, the second is used.
     */
    constructor(nwTransactionResponse: NwTransactionResponse, cashpointId: Long, currencyList: List<CurrencyData>) : this(
        id = nwTransactionResponse.id,
        cashpointId,
        type = when (nwTransactionResponse.type) {
            // This when is an expression with no else branch, so it must cover every network type,
            // and a new network value needs a branch here.
            NwTransactionResponse.Type.DEPOSIT -> Type.DEPOSIT
            NwTransactionResponse.Type.CASHOUT -> Type.CASHOUT
        },
        status = when (nwTransactionResponse.status) {
            // error throws IllegalStateException, so a response with UNKNOWN status aborts
            // construction; every other status maps to the domain status of the same name.
            NwTransactionResponse.Status.UNKNOWN -> error("unknown transaction status")
            NwTransactionResponse.Status.NEW -> Status.NEW
            NwTransactionResponse.Status.NEW_ERROR -> Status.NEW_ERROR
            NwTransactionResponse.Status.ACCEPTED -> Status.ACCEPTED
            NwTransactionResponse.Status.CANCELED -> Status.CANCELED
            NwTransactionResponse.Status.PROCESSING -> Status.PROCESSING
            NwTransactionResponse.Status.PROCESSING_COMPLETION -> Status.PROCESSING_COMPLETION
            NwTransactionResponse.Status.PROCESSING_CANCELLATION -> Status.PROCESSING_CANCELLATION
            NwTransactionResponse.Status.PROCESSING_ERROR -> Status.PROCESSING_ERROR
            NwTransactionResponse.Status.EXPIRED -> Status.EXPIRED
            NwTransactionResponse.Status.COMPLETED -> Status.COMPLETED
        },
        subject = when (nwTransactionResponse.subject) {
            // As with status, an UNKNOWN subject throws IllegalStateException, and every other
            // subject keeps its name.
            NwTransactionResponse.Subject.UNKNOWN -> error("unknown transaction subject")
            NwTransactionResponse.Subject.CLIENT -> Subject.CLIENT
            NwTransactionResponse.Subject.EXTERNAL -> Subject.EXTERNAL
            NwTransactionResponse.Subject.FEE_REWARD -> Subject.FEE_REWARD
            NwTransactionResponse.Subject.PROMOCODE_DEPOSIT -> Subject.PROMOCODE_DEPOSIT
            NwTransactionResponse.Subject.PROMOCODE_TARIFF_REWARD -> Subject.PROMOCODE_TARIFF_REWARD
            NwTransactionResponse.Subject.BACKOFFICE -> Subject.BACKOFFICE
            NwTransactionResponse.Subject.PREPAY_BONUS -> Subject.PREPAY_BONUS
        },
        createdAt = nwTransactionResponse.date,
        amount = nwTransactionResponse.amount,
        currencyData = currencyList.first { it.code == nwTransactionResponse.currency },
        isPaidWithAdjustment = nwTransactionResponse.isPaidWithChanges,
        info = nwTransactionResponse.info,
        payment = nwTransactionResponse.payment?.let {
            // Payment is mapped only when present: a null payment stays null, while a present
            // UNKNOWN still throws.
            when (it) {
                NwTransactionResponse.Payment.UNKNOWN -> error("unknown transaction payment")
                NwTransactionResponse.Payment.C2C -> Payment.C2C
                NwTransactionResponse.Payment.USDT -> Payment.USDT
                NwTransactionResponse.Payment.GREENBACK_CUSTOM -> Payment.GREENBACK_CUSTOM
            }
        },
        rewardCalculatedAmount = nwTransactionResponse.rewardCalculatedAmount,
        cashpointCalculatedAmount = nwTransactionResponse.cashpointCalculatedAmount,
        promocodeCode = nwTransactionResponse.promocodeCode,
        playerId = nwTransactionResponse.playerId,
        playerName = nwTransactionResponse.playerName,
        completedAt = nwTransactionResponse.completedAt,
        canceledAt = nwTransactionResponse.canceledAt)

    /**
     * This enum has no UNKNOWN entry, so a record built by the constructor never carries an
     * unknown subject.
     */
    enum class Subject {
        CLIENT,
        EXTERNAL,
        FEE_REWARD,
        PROMOCODE_DEPOSIT,
        PROMOCODE_TARIFF_REWARD,
        BACKOFFICE,
        PREPAY_BONUS
    }

    enum class Payment {
        C2C,
        USDT,
        GREENBACK_CUSTOM
    }

    enum class Status {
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

    enum class Type {
        DEPOSIT,
        CASHOUT
    }
}

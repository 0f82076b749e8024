/*
 * Reads a reward status by comparing the JSON string, ignoring case, against two fixed values; any
 * other text gives UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.transaction.TransactionRewardStatus

class TransactionRewardStatusConverter : BaseDeserializer<TransactionRewardStatus>() {

    companion object {
        private const val PAID = "paid"
        private const val PAID_WITH_CHANGES = "paid_with_changes"
    }

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ): TransactionRewardStatus {
        val asString = json.asString
        // The checks run in order, but the values differ, so at most one matches:
        // "PAID_WITH_CHANGES" and "Paid" both resolve, while "paid " with a trailing space gives
        // UNKNOWN.
        return when {
            asString.equals(other = PAID, ignoreCase = true) -> TransactionRewardStatus.PAID
            asString.equals(other = PAID_WITH_CHANGES, ignoreCase = true) -> TransactionRewardStatus.PAID_WITH_CHANGES
            else -> TransactionRewardStatus.UNKNOWN
        }
    }
}

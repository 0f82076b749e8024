/*
 * Reads a transaction subject from a JSON string: the text is looked up exactly and
 * case-sensitively in a table built once from the enum, and anything unlisted, such as "client",
 * yields UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.transaction.NwTransactionResponse

class NwTransactionSubjectConverter : BaseDeserializer<NwTransactionResponse.Subject>() {

    companion object {

        /**
         * Built with associateBy over all constants; UNKNOWN's null key is never matched by a
         * string lookup, so UNKNOWN comes only from the fallback below. Adding a constant breaks
         * compilation until it is mapped here.
         */
        private val transactionSubjectMap: Map<String?, NwTransactionResponse.Subject> =
            NwTransactionResponse.Subject.entries.associateBy {
                when (it) {
                    NwTransactionResponse.Subject.UNKNOWN -> null
                    NwTransactionResponse.Subject.CLIENT -> "CLIENT"
                    NwTransactionResponse.Subject.EXTERNAL -> "EXTERNAL"
                    NwTransactionResponse.Subject.FEE_REWARD -> "FEE_REWARD"
                    NwTransactionResponse.Subject.PROMOCODE_DEPOSIT -> "PROMOCODE_DEPOSIT"
                    NwTransactionResponse.Subject.PROMOCODE_TARIFF_REWARD -> "PROMOCODE_TARIFF_REWARD"
                    NwTransactionResponse.Subject.BACKOFFICE -> "BACKOFFICE"
                    NwTransactionResponse.Subject.PREPAY_BONUS -> "PREPAY_BONUS"
                }
            }
    }

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ): NwTransactionResponse.Subject {

        return transactionSubjectMap[json.asString] ?: NwTransactionResponse.Subject.UNKNOWN
    }
}

/*
 * Turns a JSON string into a payment kind by exact, case-sensitive lookup in a table built once
 * from the enum, falling back to UNKNOWN for any unlisted text.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.transaction.NwTransactionResponse

class NwTransactionPaymentConverter : BaseDeserializer<NwTransactionResponse.Payment>() {

    companion object {

        /**
         * Keyed by wire text; UNKNOWN gets the null key, which a string lookup never hits, and the
         * exhaustive when stops compiling if a constant is added unmapped.
         */
        private val paymentMap: Map<String?, NwTransactionResponse.Payment> =
            NwTransactionResponse.Payment.entries.associateBy {
                when (it) {
                    NwTransactionResponse.Payment.UNKNOWN -> null
                    NwTransactionResponse.Payment.C2C -> "C2C"
                    NwTransactionResponse.Payment.USDT -> "USDT"
                    NwTransactionResponse.Payment.GREENBACK_CUSTOM -> "GREENBACK_CUSTOM"
                }
            }
    }

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ): NwTransactionResponse.Payment {

        return paymentMap[json.asString] ?: NwTransactionResponse.Payment.UNKNOWN
    }
}

/*
 * Deserializes a payment method string into Transaction.Payment, ignoring case, so "c2c" and "C2C"
 * both give C2C. Any string other than the three listed names gives UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.transaction.Transaction

class TransactionPaymentConverter : BaseDeserializer<Transaction.Payment>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): Transaction.Payment {
        val value = json.asString
        return when {
            value.equals("C2C", true) -> Transaction.Payment.C2C
            value.equals("USDT", true) -> Transaction.Payment.USDT
            value.equals("GREENBACK_CUSTOM", true) -> Transaction.Payment.GREENBACK_CUSTOM
            else -> Transaction.Payment.UNKNOWN
        }
    }

}

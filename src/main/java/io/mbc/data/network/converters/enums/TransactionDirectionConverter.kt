/*
 * Converts Transaction.Direction to and from the server's cashout and deposit strings. Reading
 * ignores case, while writing always emits upper case.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonDeserializationContext

import io.mbc.data.network.converters.base.BaseConverter
import io.mbc.domain.entities.data.transaction.Transaction

class TransactionDirectionConverter : BaseConverter<Transaction.Direction>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): Transaction.Direction {
        val value = json.asString
        // equals with ignoreCase true means "Cashout" and "CASHOUT" both give OUTGOING. Anything
        // else, such as "transfer", gives UNKNOWN.
        return when {
            value.equals("cashout", true) -> Transaction.Direction.OUTGOING
            value.equals("deposit", true) -> Transaction.Direction.INCOME
            else -> Transaction.Direction.UNKNOWN
        }
    }

    override fun serialize(value: Transaction.Direction): JsonPrimitive {
        // The chosen text is upper-cased before wrapping, so OUTGOING is written as "cashout" and
        // then "CASHOUT". UNKNOWN writes its own name, which deserialize reads back as UNKNOWN.
        // The when has no else branch, so any new enum entry must get a branch here.
        return JsonPrimitive(
            when(value) {
                Transaction.Direction.UNKNOWN -> value.name
                Transaction.Direction.OUTGOING -> "cashout"
                Transaction.Direction.INCOME -> "deposit"
            }.uppercase()
        )
    }

}

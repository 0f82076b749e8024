/*
 * Converts the transaction type string from the network into a TransactionType. Only "cashout" and
 * "deposit" are recognised, and every other value becomes UNKNOWN, so new server values never fail
 * parsing.
 */
package ru.taltenia.data.network.converters.enums

import com.google.gson.JsonElement

import strings.matchesValue

import n9.g_2

import ru.taltenia.data.network.converters.base.BaseDeserializer
import ru.taltenia.domain.enums.transaction.TransactionType

class TransactionTypeConverter : BaseDeserializer<TransactionType>() {
    override fun deserialize(json: JsonElement, context: g_2): TransactionType =
            when {
                json.asString.matchesValue("cashout") -> TransactionType.CASHOUT
                json.asString.matchesValue("deposit") -> TransactionType.DEPOSIT
                else -> TransactionType.UNKNOWN
            }
}

/*
 * Converts the transaction subject string from the network into a TransactionSubject value,
 * checking known values in order and falling back to UNKNOWN.
 */
package ru.taltenia.data.network.converters.enums

import com.google.gson.JsonElement

import strings.matchesValue

import n9.g_2

import ru.taltenia.data.network.converters.base.BaseDeserializer
import ru.taltenia.domain.enums.transaction.TransactionSubject

class TransactionSubjectConverter : BaseDeserializer<TransactionSubject>() {
    override fun deserialize(json: JsonElement, context: g_2): TransactionSubject =
            when {
                // Checks run top to bottom and the first match wins. The wire value "fee_reward"
                // becomes REWARD, and a value matching none of the checks becomes UNKNOWN rather
                // than an error.
                json.asString.matchesValue("client") -> TransactionSubject.CLIENT
                json.asString.matchesValue("backoffice") -> TransactionSubject.BACKOFFICE
                json.asString.matchesValue("external") -> TransactionSubject.EXTERNAL
                json.asString.matchesValue("fee_reward") -> TransactionSubject.REWARD
                json.asString.matchesValue("super_cashpoint") -> TransactionSubject.SUPER_CASHPOINT
                else -> TransactionSubject.UNKNOWN
            }
}

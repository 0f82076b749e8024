/*
 * Deserializes a subject string into Transaction.Subject, comparing without regard to case against
 * six names that match the enum entries. For example, "fee_reward" gives FEE_REWARD.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.transaction.Transaction

class TransactionSubjectConverter : BaseDeserializer<Transaction.Subject>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): Transaction.Subject {
        val value = json.asString
        // Each check compares the whole string, so "CASHPOINT_X" falls through to UNKNOWN.
        // SUPER_CASHPOINT is its own name and is not caught by the CASHPOINT branch.
        return when {
            value.equals("CASHPOINT", true) -> Transaction.Subject.CASHPOINT
            value.equals("BACKOFFICE", true) -> Transaction.Subject.BACKOFFICE
            value.equals("CLIENT", true) -> Transaction.Subject.CLIENT
            value.equals("EXTERNAL", true) -> Transaction.Subject.EXTERNAL
            value.equals("FEE_REWARD", true) -> Transaction.Subject.FEE_REWARD
            value.equals("SUPER_CASHPOINT", true) -> Transaction.Subject.SUPER_CASHPOINT
            else -> Transaction.Subject.UNKNOWN
        }
    }

}

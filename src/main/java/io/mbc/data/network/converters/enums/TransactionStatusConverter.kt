/*
 * Deserializes a transaction status string into Transaction.Status for Gson, with each of the
 * eight known server names mapping to the enum entry of the same name.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.transaction.Transaction

class TransactionStatusConverter : BaseDeserializer<Transaction.Status>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): Transaction.Status {
        // Matching is exact and case-sensitive, unlike the direction, payment and subject
        // converters, so "completed" or any unlisted status becomes UNKNOWN.
        return when(json.asString) {
            "ACCEPTED" -> Transaction.Status.ACCEPTED
            "COMPLETED" -> Transaction.Status.COMPLETED
            "PROCESSING" -> Transaction.Status.PROCESSING
            "PROCESSING_ERROR" -> Transaction.Status.PROCESSING_ERROR
            "CANCELED" -> Transaction.Status.CANCELED
            "NEW" -> Transaction.Status.NEW
            "NEW_ERROR" -> Transaction.Status.NEW_ERROR
            "EXPIRED" -> Transaction.Status.EXPIRED
            else -> Transaction.Status.UNKNOWN
        }
    }

}

/*
 * Converts transaction statuses both ways: reading looks up the JSON string in a table built once
 * from the enum, and writing emits the constant's name or JSON null for UNKNOWN. Matching is exact
 * and case-sensitive, so "accepted" reads as UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import io.mbc.data.network.converters.base.BaseConverter
import io.mbc.domain.entities.network.transaction.NwTransactionResponse

class NwTransactionStatusConverter : BaseConverter<NwTransactionResponse.Status>() {

    companion object {

        /**
         * The exhaustive when means a new Status constant fails compilation until given wire text;
         * the null key for UNKNOWN is never matched by a string.
         */
        private val statusMap: Map<String?, NwTransactionResponse.Status> =
            NwTransactionResponse.Status.entries.associateBy {
                when (it) {
                    NwTransactionResponse.Status.UNKNOWN -> null
                    NwTransactionResponse.Status.NEW -> "NEW"
                    NwTransactionResponse.Status.NEW_ERROR -> "NEW_ERROR"
                    NwTransactionResponse.Status.ACCEPTED -> "ACCEPTED"
                    NwTransactionResponse.Status.CANCELED -> "CANCELED"
                    NwTransactionResponse.Status.PROCESSING -> "PROCESSING"
                    NwTransactionResponse.Status.PROCESSING_COMPLETION -> "PROCESSING_COMPLETION"
                    NwTransactionResponse.Status.PROCESSING_CANCELLATION -> "PROCESSING_CANCELLATION"
                    NwTransactionResponse.Status.PROCESSING_ERROR -> "PROCESSING_ERROR"
                    NwTransactionResponse.Status.EXPIRED -> "EXPIRED"
                    NwTransactionResponse.Status.COMPLETED -> "COMPLETED"
                }
            }
    }

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ): NwTransactionResponse.Status {

        return statusMap[json.asString] ?: NwTransactionResponse.Status.UNKNOWN
    }

    override fun serialize(
        model: NwTransactionResponse.Status
    ): JsonElement {

        return if (model == NwTransactionResponse.Status.UNKNOWN) {
            JsonNull.INSTANCE
        } else {
            // Every non-UNKNOWN constant is a map value, so first never throws; it writes the
            // name, which equals each key here, e.g. EXPIRED becomes "EXPIRED".
            JsonPrimitive(statusMap.values.first { it == model }.name)
        }
    }
}

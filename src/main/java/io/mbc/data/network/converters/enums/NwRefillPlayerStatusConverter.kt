/*
 * Reads a JSON string as an NwRefillPlayerListResponse.Status by looking it up in a map built once
 * from the enum entries, with each known status keyed by its lower-case wire name. Text that is
 * not one of the ten names gives UNKNOWN, never null.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.refill.NwRefillPlayerListResponse

class NwRefillPlayerStatusConverter : BaseDeserializer<NwRefillPlayerListResponse.Status>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): NwRefillPlayerListResponse.Status {
        // The lookup is case-sensitive: "completed" gives COMPLETED, but "COMPLETED" gives
        // UNKNOWN.
        val value = map[json.asString]

        return when(value) {
            null -> NwRefillPlayerListResponse.Status.UNKNOWN
            else -> value
        }
    }

    companion object {

        private val map: Map<String?, NwRefillPlayerListResponse.Status> =
            NwRefillPlayerListResponse.Status.entries.associateBy {
                // Entries not listed, such as UNKNOWN, get a null key and so are never returned
                // from a lookup. A new status needs its wire name added here.
                when(it) {
                    NwRefillPlayerListResponse.Status.NEW -> "new"
                    NwRefillPlayerListResponse.Status.NEW_ERROR -> "new_error"
                    NwRefillPlayerListResponse.Status.ACCEPTED -> "accepted"
                    NwRefillPlayerListResponse.Status.CANCELED -> "canceled"
                    NwRefillPlayerListResponse.Status.PROCESSING -> "processing"
                    NwRefillPlayerListResponse.Status.PROCESSING_COMPLETION -> "processing_completion"
                    NwRefillPlayerListResponse.Status.PROCESSING_CANCELLATION -> "processing_cancellation"
                    NwRefillPlayerListResponse.Status.PROCESSING_ERROR -> "processing_error"
                    NwRefillPlayerListResponse.Status.EXPIRED -> "expired"
                    NwRefillPlayerListResponse.Status.COMPLETED -> "completed"
                    else -> null
                }
            }
    }
}

/*
 * Reads a JSON string as an NwNotificationEvent.Type via a map of the exact names CREATE, UPDATE
 * and DELETE, giving UNKNOWN for anything else, including lower-case forms.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.notification.NwNotificationEvent

class NwNotificationEventTypeConverter : BaseDeserializer<NwNotificationEvent.Type>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): NwNotificationEvent.Type {
        val value = map[json.asString]

        return when(value) {
            null -> NwNotificationEvent.Type.UNKNOWN
            else -> value
        }
    }

    companion object {

        /**
         * Built once from the enum entries. An entry added without a name here shares the null key
         * and can never be produced.
         */
        private val map: Map<String?, NwNotificationEvent.Type> =
            NwNotificationEvent.Type.entries.associateBy {
                when(it) {
                    NwNotificationEvent.Type.CREATE -> "CREATE"
                    NwNotificationEvent.Type.UPDATE -> "UPDATE"
                    NwNotificationEvent.Type.DELETE -> "DELETE"
                    else -> null
                }
            }
    }
}

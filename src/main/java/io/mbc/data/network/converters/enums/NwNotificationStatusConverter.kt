/*
 * Reads a notification status from JSON through a name-to-constant table built once from the enum.
 * Any name the table does not list falls back to UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.notification.NwNotificationDetailsResponse
import io.mbc.domain.entities.network.notification.NwNotificationDetailsResponse.Status

class NwNotificationStatusConverter : BaseDeserializer<NwNotificationDetailsResponse.Status>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): Status {
        // A string that matches no entry, for example "ARCHIVED", yields UNKNOWN. Gson's asString
        // throws for a JSON object or array.
        return statusByName[json.asString] ?: Status.UNKNOWN
    }

    companion object {

        /**
         * associateBy keys each constant by the result of the when, so UNKNOWN is stored under the
         * null key and no JSON string maps to it. The exhaustive when forces a name for every new
         * constant.
         */
        private val statusByName = Status.entries.associateBy {
            when (it) {
                Status.UNKNOWN -> null // No matching name
                Status.SCHEDULED -> "SCHEDULED"
                Status.ACTIVE -> "ACTIVE"
                Status.DELETED -> "DELETED"
                Status.CREATING -> "CREATING"
                Status.UPDATING_ACTIVE -> "UPDATING_ACTIVE"
                Status.UPDATING_SCHEDULED -> "UPDATING_SCHEDULED"
            }
        }
    }
}

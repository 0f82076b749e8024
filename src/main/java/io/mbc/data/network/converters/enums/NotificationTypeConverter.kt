/*
 * Converts NotificationType to and from its wire strings in both directions, where the server
 * names differ from the enum names: RESET_PASSWORD maps to PASSWORD_CHANGE and VIOLATION_WARN to
 * VIOLATION_WARNING.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonDeserializationContext

import io.mbc.data.network.converters.base.BaseConverter
import io.mbc.domain.enums.notification.NotificationType

class NotificationTypeConverter : BaseConverter<NotificationType>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): NotificationType {
        // Matching is exact and case-sensitive, so "reset_password" or any unlisted type reads as
        // UNKNOWN.
        return when(json.asString) {
            "RESET_PASSWORD" -> NotificationType.PASSWORD_CHANGE
            "VIOLATION_WARN" -> NotificationType.VIOLATION_WARNING
            else -> NotificationType.UNKNOWN
        }
    }

    /**
     * UNKNOWN and any other unlisted value are written as an empty string, which deserialize would
     * read back as UNKNOWN.
     */
    override fun serialize(value: NotificationType): JsonPrimitive {
        return JsonPrimitive(
            when(value) {
                NotificationType.PASSWORD_CHANGE -> "RESET_PASSWORD"
                NotificationType.VIOLATION_WARNING -> "VIOLATION_WARN"
                else -> ""
            }
        )
    }

}

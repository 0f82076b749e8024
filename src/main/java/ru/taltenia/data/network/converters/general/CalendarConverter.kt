/*
 * Converts Calendar values to and from JSON strings in UTC with an English locale. Writing uses
 * one format, and reading accepts that format or a second one.
 */
package ru.taltenia.data.network.converters.general

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import dates.format
import dates.parse

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import n9.g_2

import ru.taltenia.data.network.converters.base.BaseConverter

class CalendarConverter : BaseConverter<Calendar>() {

    private val locale = Locale.ENGLISH

    /**
     * Output always uses format 5 in UTC, whatever time zone the Calendar carries, so the same
     * instant always produces the same text.
     */
    override fun serialize(value: Calendar): JsonPrimitive =
            JsonPrimitive(value.format(5, TimeZone.getTimeZone("UTC"), locale))

    override fun deserialize(json: JsonElement, context: g_2): Calendar {
        val value = json.asString
        // Falls back to the second format when the first one cannot be parsed
        return try {
            value.parse(5, TimeZone.getTimeZone("UTC"), locale)
        } catch (e: Exception) {
            // If this second parse also fails, its exception propagates out of deserialize.
            value.parse(2, TimeZone.getTimeZone("UTC"), locale)
        }
    }
}

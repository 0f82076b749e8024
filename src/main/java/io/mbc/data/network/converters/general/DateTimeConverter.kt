/*
 * Converts DateTime values to and from JSON strings: reading tries two date masks in turn, and
 * writing formats the value with an English locale.
 */
package io.mbc.data.network.converters.general

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.data.network.converters.base.BaseConverter

import java.util.Locale

class DateTimeConverter : BaseConverter<DateTime>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext) =
        try {
            DateTime.parse(json.asString, DateMask.YYYY_MM_DD_HH_MM_SS)
        } catch (e: Exception) {
            // Any exception from the first mask lands here, and if this second mask also fails,
            // its exception leaves deserialize uncaught.
            DateTime.parse(json.asString, DateMask.YYYY_MM_DD_T_HH_MM_SS_SSSS_Z)
        }

    override fun serialize(model: DateTime): JsonElement =
        JsonPrimitive(model.format(locale = Locale.ENGLISH))

}

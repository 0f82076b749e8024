/*
 * Maps a field type string to a GreenbackFieldType by exact match on four names, with UNKNOWN for
 * any other string.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.greenback.GreenbackFieldType
import java.lang.reflect.Type

class GreenbackFieldTypeConverter : BaseDeserializer<GreenbackFieldType>() {

    /**
     * Matching is case-sensitive, so "TextField" gives UNKNOWN.
     */
    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ) = when (json.asString) {
        "text" -> GreenbackFieldType.TEXT
        "requisite" -> GreenbackFieldType.REQUISITE
        "textField" -> GreenbackFieldType.TEXT_FIELD
        "amountField" -> GreenbackFieldType.AMOUNT_FIELD
        else -> GreenbackFieldType.UNKNOWN
    }
}

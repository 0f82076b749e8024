/*
 * Reads a JSON string as a GreenbackPaymentData.DataType, matching only the exact wire values
 * OFFLINE and REDIRECT and mapping everything else to UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData

class GreenbackPaymentTypeConverter : BaseDeserializer<GreenbackPaymentData.DataType>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): GreenbackPaymentData.DataType {
        val stringData = json.asString
        // Matching is case-sensitive: "offline" or " OFFLINE" falls through to UNKNOWN, so the
        // result is never null.
        return when (stringData) {
            OFFLINE -> {
                GreenbackPaymentData.DataType.OFFLINE
            }
            REDIRECT -> {
                GreenbackPaymentData.DataType.REDIRECT
            }
            else -> {
                GreenbackPaymentData.DataType.UNKNOWN
            }
        }
    }

    companion object {

        private const val OFFLINE = "OFFLINE"
        private const val REDIRECT = "REDIRECT"
    }
}

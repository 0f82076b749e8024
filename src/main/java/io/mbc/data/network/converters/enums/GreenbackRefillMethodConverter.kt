/*
 * Converts a JSON string naming a refill method into a GreenbackRefillMethod by comparing it
 * against nine fixed upper-case constants. Any other text returns UNKNOWN, so the result is never
 * null.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.greenback.GreenbackRefillMethod

class GreenbackRefillMethodConverter : BaseDeserializer<GreenbackRefillMethod>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): GreenbackRefillMethod {
        // Branches are tried in order with case-sensitive string equality, so "visa" gives UNKNOWN
        // while "VISA" gives VISA. Supporting a new method needs both a constant below and a
        // branch here.
        return when (json.asString) {
            PAY_TM -> GreenbackRefillMethod.PAY_TM
            MASTERCARD -> GreenbackRefillMethod.MASTERCARD
            UPI -> GreenbackRefillMethod.UPI
            GPAY -> GreenbackRefillMethod.GPAY
            HUMO -> GreenbackRefillMethod.HUMO
            VISA -> GreenbackRefillMethod.VISA
            PHONEPE -> GreenbackRefillMethod.PHONEPE
            ASTROPAY -> GreenbackRefillMethod.ASTROPAY
            MAESTRO -> GreenbackRefillMethod.MAESTRO
            else -> GreenbackRefillMethod.UNKNOWN
        }
    }

    companion object {

        private const val PAY_TM = "PAY_TM"
        private const val MASTERCARD = "MASTERCARD"
        private const val UPI = "UPI"
        private const val GPAY = "GPAY"
        private const val HUMO = "HUMO"
        private const val VISA = "VISA"
        private const val PHONEPE = "PHONEPE"
        private const val ASTROPAY = "ASTROPAY"
        private const val MAESTRO = "MAESTRO"
    }
}

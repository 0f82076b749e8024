/*
 * Maps the payload type string of a Greenback payment to PayloadType. Only lowercase "link"
 * matches LINK, so "LINK" or any other value gives UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData.PayloadType

internal class GreenbackPaymentPayloadTypeConverter : BaseDeserializer<PayloadType>() {

    companion object {
        private const val LINK = "link"
    }

    /**
     * asString also accepts a JSON number, which then never matches and gives UNKNOWN.
     */
    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): PayloadType =
        when (json.asString) {
            LINK -> PayloadType.LINK
            else -> PayloadType.UNKNOWN
        }
}

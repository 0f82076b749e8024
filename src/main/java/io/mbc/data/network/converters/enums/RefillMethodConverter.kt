/*
 * Deserializes a refill method string for Gson. The server name C2C maps to BANK_CARD, USDT keeps
 * its name, and every other value, matched case-sensitively, becomes UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.refill.RefillMethod

class RefillMethodConverter : BaseDeserializer<RefillMethod>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): RefillMethod {
        return when(json.asString) {
            "C2C" -> RefillMethod.BANK_CARD
            "USDT" -> RefillMethod.USDT
            else -> RefillMethod.UNKNOWN
        }
    }

}

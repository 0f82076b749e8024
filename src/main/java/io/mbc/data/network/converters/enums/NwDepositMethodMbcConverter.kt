/*
 * Reads a JSON string as an NwRefillMethodsResponse.MbcMethod through a lookup map keyed by the
 * exact wire names C2C, ONE_C and USDT, falling back to UNKNOWN for any other text.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.refill.NwRefillMethodsResponse

class NwDepositMethodMbcConverter : BaseDeserializer<NwRefillMethodsResponse.MbcMethod>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): NwRefillMethodsResponse.MbcMethod {
        val value = methodsMap[json.asString]

        return when(value) {
            null -> NwRefillMethodsResponse.MbcMethod.UNKNOWN
            else -> value
        }
    }

    companion object {

        /**
         * Entries with no wire name get a null key. associateBy keeps only the last of them, and a
         * lookup with a String never reaches that key.
         */
        private val methodsMap: Map<String?, NwRefillMethodsResponse.MbcMethod> =
            NwRefillMethodsResponse.MbcMethod.entries.associateBy {
                when(it) {
                    NwRefillMethodsResponse.MbcMethod.C2C -> "C2C"
                    NwRefillMethodsResponse.MbcMethod.ONE_C -> "ONE_C"
                    NwRefillMethodsResponse.MbcMethod.USDT -> "USDT"
                    else -> null
                }
            }
    }
}

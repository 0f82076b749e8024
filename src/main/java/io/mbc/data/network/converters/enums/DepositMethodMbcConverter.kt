/*
 * Serializes the deposit method enum for Gson as a JSON string with one fixed name per constant.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import io.mbc.data.network.converters.base.BaseSerializer
import io.mbc.domain.entities.data.refill.RefillMethodsData.MbcMethod

class DepositMethodMbcConverter : BaseSerializer<MbcMethod>() {

    override fun serialize(src: MbcMethod, context: JsonSerializationContext): JsonPrimitive {
        return JsonPrimitive(
            when (src) {
                MbcMethod.ONE_C -> "ONE_C"
                MbcMethod.C2C -> "C2C"
                MbcMethod.USDT -> "USDT"
            },
        )
    }
}

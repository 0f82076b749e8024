/*
 * Reads a JSON string as an NwPromoCodeType, comparing it case-insensitively with DEPOSIT,
 * BONUS_DEPOSIT and TARIFF and returning UNKNOWN for any other text.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.promocode.NwPromoCodeType

class NwPromocodeTypeConverter : BaseDeserializer<NwPromoCodeType>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): NwPromoCodeType {
        val value = json.asString
        // Each check compares the whole string, so "bonus_deposit" matches BONUS_DEPOSIT and not
        // DEPOSIT, and the order of the branches does not change the result.
        return when {
            value.equals(DEPOSIT, ignoreCase = true) -> NwPromoCodeType.DEPOSIT
            value.equals(BONUS_DEPOSIT, ignoreCase = true) -> NwPromoCodeType.BONUS_DEPOSIT
            value.equals(TARIFF, ignoreCase = true) -> NwPromoCodeType.TARIFF
            else -> NwPromoCodeType.UNKNOWN
        }
    }

    companion object {

        private const val DEPOSIT: String = "DEPOSIT"
        private const val BONUS_DEPOSIT: String = "BONUS_DEPOSIT"
        private const val TARIFF: String = "TARIFF"
    }
}

/*
 * Maps a cashpoint permission string to CashpointPermission: only the exact text "CASHOUT" gives
 * CASHOUT, and every other string, such as "cashout", gives UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.cashpoint.CashpointPermission

internal class CashpointPermissionConverter : BaseDeserializer<CashpointPermission>() {

    companion object {
        private const val CASHOUT = "CASHOUT"
    }

    /**
     * asString throws if Gson hands in a JSON object.
     */
    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): CashpointPermission =
        when (json.asString) {
            CASHOUT -> CashpointPermission.CASHOUT
            else -> CashpointPermission.UNKNOWN
        }
}

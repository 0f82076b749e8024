/*
 * Converts NwCryptoWalletType both ways: it reads "TRC20" and "ERC20" into their constants, writes
 * them back as the same strings, and reads any other input as UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import io.mbc.data.network.converters.base.BaseConverter
import io.mbc.domain.enums.crypto.wallet.type.NwCryptoWalletType

class NwCryptoWalletTypeConverter : BaseConverter<NwCryptoWalletType>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): NwCryptoWalletType {
        return when (json.asString) {
            TRC20 -> NwCryptoWalletType.TRC20
            ERC20 -> NwCryptoWalletType.ERC20
            else -> NwCryptoWalletType.UNKNOWN
        }
    }

    override fun serialize(model: NwCryptoWalletType): JsonElement {
        // The when has no else, so a new enum entry breaks compilation until it is mapped here.
        // UNKNOWN is written as an empty string, which reads back as UNKNOWN.
        val value = when (model) {
            NwCryptoWalletType.ERC20 -> ERC20
            NwCryptoWalletType.TRC20 -> TRC20
            NwCryptoWalletType.UNKNOWN -> ""
        }
        return JsonPrimitive(value)
    }

    companion object {

        private const val ERC20 = "ERC20"
        private const val TRC20 = "TRC20"
    }
}

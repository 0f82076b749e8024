/*
 * Turns a JSON string naming a crypto network into a CryptoNetwork value for Gson.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.CryptoNetwork

class CryptoNetworkConverter : BaseDeserializer<CryptoNetwork>() {

    /**
     * Matching is exact and case-sensitive, so "erc20" or any unlisted name yields UNKNOWN instead
     * of failing.
     */
    override fun deserialize(
        input: JsonElement,
        wrapper: JsonDeserializationContext
    ) = when (input.asString) {
        "ERC20" -> CryptoNetwork.ERC20
        "TRC20" -> CryptoNetwork.TRC20
        else -> CryptoNetwork.UNKNOWN
    }
}

package io.mbc.data.network.converters.enums

import com.google.gson.f_2
import com.google.gson.h_2
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.CryptoNetwork

/**
 * Matches the exact, case-sensitive string; any other value maps to UNKNOWN rather than failing.
 */
class CryptoNetworkConverter : BaseDeserializer<CryptoNetwork>() {

    override fun deserialize(
        input: h_2,
        wrapper: f_2
    ) = when (input.c()) {
        "ERC20" -> CryptoNetwork.ERC20
        "TRC20" -> CryptoNetwork.TRC20
        else -> CryptoNetwork.UNKNOWN
    }
}

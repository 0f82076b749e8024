/*
 * Parses two method lists: fixed enum codes under "mbcMethods" and open-ended entries under
 * "greenbackMethods".
 */
package io.mbc.domain.entities.network.deposit

import com.google.gson.annotations.SerializedName

data class NwDepositMethodsResponse(
    @SerializedName("mbcMethods") val mbcMethods: List<MbcMethod>,
    @SerializedName("greenbackMethods") val greenbackMethods: List<GreenbackMethod>
) {

    /**
     * Untagged, so Gson matches JSON strings to constant names as written.
     */
    enum class MbcMethod {
        UNKNOWN,
        C2C,
        ONE_C,
        USDT;
    }

    data class GreenbackMethod(
        @SerializedName("identity") val identity: String,
        @SerializedName("title") val title: String,
        @SerializedName("logo") val logo: String?
    )
}

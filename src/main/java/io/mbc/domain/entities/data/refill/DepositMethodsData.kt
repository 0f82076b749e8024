/*
 * Converts the network deposit-methods response into domain data. The secondary constructor drops
 * UNKNOWN mbc entries, maps the rest one-to-one onto the domain MbcMethod enum, and builds each
 * greenback entry through GreenbackMethod's own converting constructor.
 */
package io.mbc.domain.entities.data.refill

import io.mbc.domain.entities.network.deposit.NwDepositMethodsResponse

data class DepositMethodsData(
    val mbcMethods: List<MbcMethod>,
    val greenbackMethods: List<GreenbackMethod>,
) {
    constructor(response: NwDepositMethodsResponse) : this(
        mbcMethods = response.mbcMethods
            .filter { it != NwDepositMethodsResponse.MbcMethod.UNKNOWN }
            .map {
                when (it) {
                    // The filter above makes this branch unreachable, but the when still needs it
                    // to be exhaustive over the network enum.
                    NwDepositMethodsResponse.MbcMethod.UNKNOWN -> throw IllegalArgumentException("unknown mbc method")
                    NwDepositMethodsResponse.MbcMethod.C2C -> MbcMethod.C2C
                    NwDepositMethodsResponse.MbcMethod.USDT -> MbcMethod.USDT
                    NwDepositMethodsResponse.MbcMethod.ONE_C -> MbcMethod.ONE_C
                }
            },
        greenbackMethods = response.greenbackMethods.map(::GreenbackMethod)
    )

    data class GreenbackMethod(
        val identity: String,
        val titleKey: String,
        val logoUrl: String?,
    ) {
        // Renames title to titleKey and logo to logoUrl, and keeps a null logo as null.
        constructor(nwGreenbackMethod: NwDepositMethodsResponse.GreenbackMethod) : this(
            identity = nwGreenbackMethod.identity,
            titleKey = nwGreenbackMethod.title,
            logoUrl = nwGreenbackMethod.logo
        )
    }

    enum class MbcMethod {
        ONE_C,
        C2C,
        USDT
    }
}

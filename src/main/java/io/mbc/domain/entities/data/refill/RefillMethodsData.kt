/*
 * Turns a network refill-methods response into three domain lists: internal methods, greenback
 * methods and agent requisites. Each network entry is converted by a secondary constructor, and
 * entries that cannot be mapped are filtered out before conversion, so the per-item constructors
 * can assume valid input.
 */
package io.mbc.domain.entities.data.refill

import io.mbc.domain.entities.network.refill.NwRefillMethodsResponse
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem

data class RefillMethodsData(
    val mbcMethods: List<MbcMethod>,
    val greenbackMethods: List<GreenbackMethod>,
    val agentRequisites: List<AgendRequisite>,
) {
    constructor(nwRefillMethodsResponse: NwRefillMethodsResponse) : this(
        nwRefillMethodsResponse.mbcMethods.filter {
            it != NwRefillMethodsResponse.MbcMethod.UNKNOWN
        }.map {
            when (it) {
                NwRefillMethodsResponse.MbcMethod.UNKNOWN -> throw IllegalArgumentException("unknown mbc method")
                NwRefillMethodsResponse.MbcMethod.C2C -> MbcMethod.C2C
                NwRefillMethodsResponse.MbcMethod.ONE_C -> MbcMethod.ONE_C
                NwRefillMethodsResponse.MbcMethod.USDT -> MbcMethod.USDT
            }
        },
        nwRefillMethodsResponse.greenbackMethods.filter {
            // Entries without a payment system are removed before mapping because
            // GreenbackMethod's constructor asserts non-null with !!.
            it.paymentSystem != null
        }.map(::GreenbackMethod),
        nwRefillMethodsResponse.refillAgentRequisites.map(::AgendRequisite)
    )

    enum class MbcMethod { ONE_C, C2C, USDT }

    data class AgendRequisite(
        val id: Long,
        val paymentSystem: String,
        val paymentSystemName: String?,
        val logoUrl: String
    ) {
        /**
         * Copies fields one to one, renaming paymentSystemLogoLink to logoUrl.
         */
        constructor(nwGreenbackMethod: NwRefillMethodsResponse.RefillAgendRequisite) : this(
            id = nwGreenbackMethod.id,
            paymentSystem = nwGreenbackMethod.paymentSystem,
            paymentSystemName = nwGreenbackMethod.paymentSystemName,
            logoUrl = nwGreenbackMethod.paymentSystemLogoLink
        )
    }

    data class GreenbackMethod(
        val identity: String,
        val paymentSystem: GreenbackPaymentSystem,
        val logoUrl: String?,
        val priority: Int,
    ) {
        constructor(nwGreenbackMethod: NwRefillMethodsResponse.GreenbackMethod) : this(

            identity = nwGreenbackMethod.identity,
            paymentSystem = nwGreenbackMethod.paymentSystem!!,
            logoUrl = nwGreenbackMethod.logo,
            priority = nwGreenbackMethod.priority
        )
    }
}

/*
 * Holds one agent's payment requisites together with refill limits and display links, built either
 * field by field or from a network payment-info response plus a requisite id.
 */
package io.mbc.domain.entities.data.agent

import io.mbc.domain.entities.network.agent.NwAgentPaymentInfoResponse

data class AgentPaymentData(
        val requisiteId: Long,
        val requisites: String,
        val minAmount: Double,
        val maxAmount: Double,
        val paymentSystem: String,
        val paymentSystemName: String?,
        val logoUrl: String,
        val qrUrl: String?,
        val additionalInfo: String?
){
    /**
     * The id comes from the caller, not the response; the refill limits become minAmount and
     * maxAmount, and the logo and QR links become logoUrl and qrUrl.
     */
    constructor(requisiteId: Long, nwAgentPaymentInfoResponse: NwAgentPaymentInfoResponse): this(
        requisiteId,
        nwAgentPaymentInfoResponse.requisites,
        nwAgentPaymentInfoResponse.minRefillAmount,
        nwAgentPaymentInfoResponse.maxRefillAmount,
        nwAgentPaymentInfoResponse.paymentSystem,
        nwAgentPaymentInfoResponse.paymentSystemName,
        nwAgentPaymentInfoResponse.paymentSystemLogoLink,
        nwAgentPaymentInfoResponse.qrCodeLink,
        nwAgentPaymentInfoResponse.additionalInfo)

}

/*
 * Gson-mapped response listing the ways to refill: a list of MbcMethod constants, a list of
 * greenback methods with a logo and priority, and a list of agent requisites with payment system
 * name and logo link.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem

data class NwRefillMethodsResponse(
    @SerializedName("mbcMethods")
    val mbcMethods: List<MbcMethod>,
    @SerializedName("greenbackMethods")
    val greenbackMethods: List<GreenbackMethod>,
    @SerializedName("refillAgentRequisites")
    val refillAgentRequisites: List<RefillAgendRequisite>
) {

    /**
     * Gson matches each JSON string in mbcMethods to the constant with the same name.
     */
    enum class MbcMethod {
        UNKNOWN,
        C2C,
        ONE_C,
        USDT
    }

    data class GreenbackMethod(
        @SerializedName("identity")
        val identity: String,
        @SerializedName("title")
        val paymentSystem: GreenbackPaymentSystem?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("priority")
        val priority: Int,
    )

    data class RefillAgendRequisite(
        @SerializedName("id")
        val id: Long,
        @SerializedName("paymentSystem")
        val paymentSystem: String,
        @SerializedName("paymentSystemName")
        val paymentSystemName: String,
        @SerializedName("paymentSystemLogoLink")
        val paymentSystemLogoLink: String
    )
}

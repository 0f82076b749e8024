/*
 * Gson-mapped list of bonuses, where each item ties a payment system and its identity string to a
 * percent value.
 */
package io.mbc.domain.entities.network.bonus

import com.google.gson.annotations.SerializedName

data class NwBonusesResponse(
    @SerializedName("items") val items: List<Bonus>,
) {
    data class Bonus(
        @SerializedName("id") val id: Long,
        @SerializedName("paymentSystem") val paymentSystem: String,
        @SerializedName("paymentSystemIdentity") val paymentSystemIdentity: String,
        @SerializedName("percent") val percent: Double,
    )
}

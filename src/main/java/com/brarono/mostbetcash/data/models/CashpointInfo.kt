/*
 * Describes a cashpoint as decoded from JSON: location, fee, statistics and its list of permission
 * strings. Balance and currency override members of BalanceCurrency and are also passed to its
 * constructor, so a cashpoint can stand wherever a balance with a currency is expected.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class CashpointInfo(
    @Json(name = "address")
    val address: String,
    @Json(name = "balance")
    override val balance: Double,
    @Json(name = "cashpoint_id")
    val cashpointId: Long,
    @Json(name = "city")
    val city: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "currency")
    override val currency: String,
    @Json(name = "fee")
    val fee: Double,
    @Json(name = "francisee_id")
    val franciseeId: Long,
    @Json(name = "note")
    val note: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "statistic")
    val statistic: Statistic,
    @Json(name = "permissions")
    val permissions: List<String>
) : BalanceCurrency(balance, currency) {

    companion object {

        /**
         * Entry that may appear in permissions.
         */
        const val PERMISSION_CASHOUT = "CASHOUT"
    }
}

/*
 * Moshi maps the client's cashout and deposit sums, both read as Double values.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Statistic(
    @Json(name = "client_cashouts")
    val clientCashouts: Double,

    @Json(name = "client_deposits")
    val clientDeposits: Double,
)

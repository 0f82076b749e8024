/*
 * Holds a reward amount, its currency, a raw status string and its period dates from JSON; STATUS
 * lists the codes active, hold and paid, but status itself is not typed to it.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json
import java.util.Date

data class Reward(
    @Json(name = "amount") val amount: Double,
    @Json(name = "currency") val currency: String,
    @Json(name = "status") var status: String,
    @Json(name = "period_start") var periodStart: Date,
    @Json(name = "period_end") var periodEnd: Date
) {
    enum class STATUS(val code: String) {
        ACTIVE("active"),
        HOLD("hold"),
        PAID("paid")
    }
}

package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName as Json

/**
 * The Kotlin name totalCount is paired with the key "cashoutCount".
 */
data class NwCashoutCountData(
    @Json("cashoutCount") val totalCount: Int,
)

/*
 * Maps a JSON body's cashoutCount number onto the totalCount property for Gson.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutCountData(
    @SerializedName("cashoutCount") val totalCount: Int,
)

/*
 * Gson reads the JSON "brands" array into brandList, each element parsed as CashpointBrandData.
 */
package io.mbc.domain.entities.network.cashpoint

import io.mbc.domain.entities.data.cashpoint.CashpointBrandData
import com.google.gson.annotations.SerializedName

data class NwCashpointBrandResponse(
    @SerializedName("brands")
    val brandList: List<CashpointBrandData>,
)

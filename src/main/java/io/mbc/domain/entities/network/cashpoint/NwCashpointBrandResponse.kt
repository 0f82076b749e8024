package io.mbc.domain.entities.network.cashpoint

import io.mbc.domain.entities.data.cashpoint.CashpointBrandData
import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as NwBrandListResponse, but elements are CashpointBrandData.
 */
data class NwCashpointBrandResponse(
    @b_2("brands")
    val brandList: List<CashpointBrandData>,
)

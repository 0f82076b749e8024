/*
 * Same shape as NwBrandListResponse, but Gson reads the "brands" array as CashpointBrandData
 * items.
 */
package ru.taltenia.domain.entities.network.cashpoint

import com.google.gson.annotations.SerializedName
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData

data class NwCashpointBrandResponse(
    @SerializedName("brands")
    val brandList: List<CashpointBrandData>
)

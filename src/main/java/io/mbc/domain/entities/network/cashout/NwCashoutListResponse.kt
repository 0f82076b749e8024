/*
 * Gson-mapped list of NwCashoutResponse items, with totalCount read as a field separate from the
 * items.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutListResponse(
    @SerializedName("items")
    val items: List<NwCashoutResponse>,
    @SerializedName("totalCount")
    val totalCount: Int,
)

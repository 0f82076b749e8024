/*
 * Gson reads the JSON "items" array into a list of DepositData.
 */
package io.mbc.domain.entities.network.deposit

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.deposit.DepositData

data class NwDepositListResponse(
    @SerializedName("items") val items: List<DepositData>
)

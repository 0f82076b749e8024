/*
 * Wraps one page of transaction items together with the totalCount value that the response
 * reports.
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName

data class NwTransactionPageResponse(
    @SerializedName("items")
    val items: List<NwTransactionResponse>,

    @SerializedName("totalCount")
    val totalCount: Int,
)

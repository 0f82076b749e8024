package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName as b_2

import io.mbc.domain.entities.data.transaction.Transaction

/**
 * Nothing here ties total to items.size; treat them as separate values.
 */
data class NwTransactionsResponse(
    @b_2(value = "items") val items: List<Transaction>,
    @b_2(value = "totalCount") val total: Int,
)

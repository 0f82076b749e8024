package io.mbc.domain.entities.data.cashout

import io.mbc.domain.entities.network.cashout.NwCashoutListResponse

data class CashoutListData(
    val items: List<CashoutData>,
    val totalCount: Int,
) {
    /**
     * totalCount is copied from the response, not taken from items.size, so the two can differ.
     */
    constructor(response: NwCashoutListResponse) : this(
        items = response.items.map { CashoutData(it) },
        totalCount = response.totalCount
    )
}

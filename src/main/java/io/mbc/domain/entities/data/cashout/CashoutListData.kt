package io.mbc.domain.entities.data.cashout

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.network.cashout.NwCashoutListResponse

data class CashoutListData(
    val items: List<CashoutData>,
    val totalCount: Int,
) {
    /**
     * totalCount is copied from the response, not taken from items.size, so the two can differ.
     * Each item's currency is looked up by code in currencyList, as the cashout socket does.
     */
    constructor(response: NwCashoutListResponse, currencyList: List<CurrencyData>) : this(
        items = response.items.map { CashoutData(it, currencyList.first { c -> c.code == it.currency }) },
        totalCount = response.totalCount
    )
}

package io.mbc.domain.entities.data.cashout

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.network.cashout.NwCashoutListResponse

data class CashoutPageData(
        val items: List<CashoutData>,
        val totalCount: Int
) {
    /**
     * Items keep the response order; totalCount is copied from the response, not counted from
     * items.
     */
    constructor(response: NwCashoutListResponse, currencyList: List<CurrencyData>) : this(
            // each cashout gets the currency with the matching code; a missing one throws NoSuchElementException
            items = response.items
                    .map { cashoutResponse -> CashoutData(cashoutResponse, currencyList.first { it.code == cashoutResponse.currency }) },
            totalCount = response.totalCount
    )
}

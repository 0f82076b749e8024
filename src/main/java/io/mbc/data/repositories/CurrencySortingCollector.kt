/*
 * Sorts each emitted currency list by code with CurrencyCodeComparator before forwarding it.
 * sortedWith builds a new list, so the list received from upstream is not reordered.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.currency.CurrencyData
import kotlinx.coroutines.flow.FlowCollector

class CurrencySortingCollector(
    private val downstream: FlowCollector<List<CurrencyData>>
) : FlowCollector<List<CurrencyData>> {

    override suspend fun emit(value: List<CurrencyData>) {
        val currencies = value.sortedWith(CurrencyCodeComparator())

        downstream.emit(currencies)
    }
}

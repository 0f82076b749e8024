/*
 * Sorts each emitted country list with CountryCodeComparator, then passes the sorted list to the
 * wrapped collector.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.country.CountryData
import kotlinx.coroutines.flow.FlowCollector

class CountryExecutorMapCollector<T>(
    private val collector: FlowCollector<List<CountryData>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // sortedWith returns a new list, so the upstream list keeps its order.
        val countries = (value as List<CountryData>)
            .sortedWith(CountryCodeComparator())

        collector.emit(countries)
    }
}

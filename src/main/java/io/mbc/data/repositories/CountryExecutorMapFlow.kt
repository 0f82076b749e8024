/*
 * A country-list Flow that, on each collect, sends upstream lists through
 * CountryExecutorMapCollector, so the downstream collector receives each list sorted by
 * CountryCodeComparator.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.country.CountryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryExecutorMapFlow(
    private val upstream: Flow<List<CountryData>>
) : Flow<List<CountryData>> {
    override suspend fun collect(collector: FlowCollector<List<CountryData>>) {
        upstream.collect(CountryExecutorMapCollector(collector))
    }
}

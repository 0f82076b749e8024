/*
 * A country-list Flow that, on each collect, wraps the downstream collector in
 * CountryExecutorFilterCollector, so empty upstream lists never reach it.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.country.CountryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryExecutorFilterFlow(
    private val upstream: Flow<List<CountryData>>
) : Flow<List<CountryData>> {

    override suspend fun collect(collector: FlowCollector<List<CountryData>>) {

        upstream.collect(CountryExecutorFilterCollector(collector))
    }
}

/*
 * A flow that re-emits each list from the source sorted by country code, using
 * CountryCodeSortedCollector to do the sorting.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryCodeSortedFlow(
    private val source: Flow<List<PhoneData>>,
) : Flow<List<PhoneData>> {
    override suspend fun collect(collector: FlowCollector<List<PhoneData>>) {
        // Each collect call starts a new collection of the source.
        source.collect(CountryCodeSortedCollector(collector))
    }
}

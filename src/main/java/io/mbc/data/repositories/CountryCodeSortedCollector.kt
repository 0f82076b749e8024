/*
 * Wraps a downstream collector so that every phone list it receives is passed on sorted by country
 * code.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.flow.FlowCollector

class CountryCodeSortedCollector(
    private val collector: FlowCollector<List<PhoneData>>,
) : FlowCollector<List<PhoneData>> {
    override suspend fun emit(value: List<PhoneData>) {
        // sortedBy builds a new list and keeps entries with equal codes in their incoming order.
        val sortedList = value.sortedBy { it.countryCode }
        collector.emit(sortedList)
    }
}

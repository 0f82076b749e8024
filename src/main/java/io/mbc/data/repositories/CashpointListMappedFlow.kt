/*
 * Wraps a cashpoint-list flow so collectors get each upstream list as a new list sorted by id,
 * while the source's own lists stay unchanged.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every cashpoint list from the source sorted by id.
internal class CashpointListMappedFlow(
    private val source: Flow<List<CashpointData>>,
) : Flow<List<CashpointData>> by source {

    override suspend fun collect(collector: FlowCollector<List<CashpointData>>) {
        // Sorting runs inside the upstream collection, once for every list the source emits.
        source.collect { list ->
            collector.emit(list.sortedWith(CashpointIdComparator<CashpointData>()))
        }
    }
}

/*
 * Re-emits every list from the upstream flow sorted by id, giving collectors a stable order.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CashpointListFlow(
    private val source: Flow<List<CashpointData>>,
) : Flow<List<CashpointData>> {
    /**
     * Each collect starts a new collection of source.
     */
    override suspend fun collect(collector: FlowCollector<List<CashpointData>>) {
        source.collect { cashpoints ->
            val sortedCashpoints = cashpoints.sortedBy { it.id }
            collector.emit(sortedCashpoints)
        }
    }
}

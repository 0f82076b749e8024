/*
 * Forwards each emitted cashpoint list downstream, sorted by ascending priority.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData
import kotlinx.coroutines.flow.FlowCollector

private class CashpointSortingCollector<T>(
    private val downstream: FlowCollector<List<CashpointData>>
) : FlowCollector<List<CashpointData>> {
    /**
     * sortedBy is stable, so cashpoints with equal priority keep their incoming order.
     */
    override suspend fun emit(value: List<CashpointData>) {
        downstream.emit(
            value = value
                .sortedBy { it.priority }
        )
    }
}

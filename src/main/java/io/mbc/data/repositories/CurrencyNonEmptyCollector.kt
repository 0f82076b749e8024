/*
 * Sits between an upstream flow and a downstream collector, dropping empty currency lists and
 * passing non-empty ones on unchanged; CurrencyNonEmptyFlow installs it.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.currency.CurrencyData
import kotlinx.coroutines.flow.FlowCollector

class CurrencyNonEmptyCollector(
    private val downstream: FlowCollector<List<CurrencyData>>
) : FlowCollector<List<CurrencyData>> {

    override suspend fun emit(value: List<CurrencyData>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}

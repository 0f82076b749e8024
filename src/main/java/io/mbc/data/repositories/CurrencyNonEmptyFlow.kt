/*
 * Wraps an upstream flow of currency lists so collectors never see an empty list. Each collect
 * call wraps the given collector in a new CurrencyNonEmptyCollector and collects upstream through
 * it.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.currency.CurrencyData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrencyNonEmptyFlow(
    private val upstream: Flow<List<CurrencyData>>
) : Flow<List<CurrencyData>> {

    override suspend fun collect(collector: FlowCollector<List<CurrencyData>>) {
        upstream.collect(
            collector = CurrencyNonEmptyCollector(collector)
        )
    }
}

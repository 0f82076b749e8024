/*
 * Wraps an upstream flow of phone lists so collectors never see an empty list. Each collect call
 * wraps the given collector in a new PhoneNonEmptyCollector and collects upstream through it.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneNonEmptyFlow(
    private val upstream: Flow<List<PhoneData>>
) : Flow<List<PhoneData>> {

    override suspend fun collect(collector: FlowCollector<List<PhoneData>>) {
        upstream.collect(
            collector = PhoneNonEmptyCollector(collector)
        )
    }
}

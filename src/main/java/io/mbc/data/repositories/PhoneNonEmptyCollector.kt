/*
 * Sits in front of a downstream collector, dropping empty phone lists and passing non-empty ones
 * on unchanged; PhoneNonEmptyFlow installs it.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.flow.FlowCollector

class PhoneNonEmptyCollector(
    private val downstream: FlowCollector<List<PhoneData>>
) : FlowCollector<List<PhoneData>> {

    override suspend fun emit(value: List<PhoneData>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}

/*
 * Filters a flow of translation lists so its collectors see only non-empty lists.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TranslationsFilterFlow(
    private val source: Flow<List<TranslationData>>,
) : Flow<List<TranslationData>> {
    /**
     * Each collect call collects the source again through a new TranslationsFilterCollector
     * wrapping this collector.
     */
    override suspend fun collect(collector: FlowCollector<List<TranslationData>>) =
        source.collect(TranslationsFilterCollector(collector))
}

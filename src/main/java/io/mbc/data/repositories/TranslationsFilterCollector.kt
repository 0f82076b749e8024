/*
 * Collector wrapper that passes on only non-empty list values.
 */
package io.mbc.data.repositories

import kotlinx.coroutines.flow.FlowCollector

class TranslationsFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Empty lists are dropped without notice, so the wrapped collector never receives them.
        if ((value as List<*>).isNotEmpty()) collector.emit(value)
    }
}

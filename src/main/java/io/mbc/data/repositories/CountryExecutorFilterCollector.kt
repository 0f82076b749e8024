/*
 * Passes a value to the wrapped collector only when it is a non-empty list; empty lists are
 * dropped.
 */
package io.mbc.data.repositories

import kotlinx.coroutines.flow.FlowCollector

class CountryExecutorFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // A value that is not a List throws ClassCastException here.
        val list = value as List<*>

        if (list.isNotEmpty()) collector.emit(value)
    }
}

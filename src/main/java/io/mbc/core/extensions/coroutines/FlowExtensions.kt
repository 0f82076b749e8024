/*
 * Flow operators that run side actions, with the prior value or only once, while passing values
 * through unchanged.
 */
package io.mbc.core.extensions.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.onEachWithPrevious(action: suspend (previous: T?, current: T) -> Unit) = flow {
    // Reset for each collection; it is null before the first value arrives.
    var previous: T? = null
    collect { value ->
        action(previous, value)
        emit(value)
        previous = value
    }
}

fun <T> Flow<T>.onFirst(action: suspend (value: T) -> Unit): Flow<T> {
    // Created once per call, so every collection of the returned flow shares this flag.
    var isFirst = true
    return onEach { value ->
        if (isFirst) {
            action(value)
            isFirst = false
        }
    }
}

/*
 * Coroutine versions of the double-checked helpers on a kotlinx Mutex. Locking suspends instead of
 * blocking, and the creation callbacks may suspend. kotlinx Mutex is not reentrant, so a callback
 * that locks the same mutex again suspends forever.
 */
package io.mbc.core.extensions

import kotlinx.coroutines.sync.Mutex

/**
 * target and shouldCreateOrRefresh are plain functions and cannot suspend, unlike createOrRefresh.
 */
suspend inline fun <M> Mutex.doubleCheck(target: () -> M?, shouldCreateOrRefresh: (M) -> Boolean, createOrRefresh: suspend () -> M): M {
    val result = target()
    if (result == null || shouldCreateOrRefresh(result)) {
        lock()
        try {
            val result = target()
            if (result == null || shouldCreateOrRefresh(result))
                return createOrRefresh()
            else
                return result
        } finally {
            unlock()
        }
    } else
        return result
}

suspend inline fun <M : Any> Mutex.doubleCheckNullable(target: () -> M?, block: suspend () -> M): M {
    val t = target()
    return if (t != null)
        t
    else {
        lock()
        try {
            val t = target()
            return t ?: block()
        } finally {
            unlock()
        }
    }
}

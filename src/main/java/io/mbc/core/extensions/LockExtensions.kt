/*
 * Double-checked locking helpers for Lock. Each reads or tests the value without the lock, and
 * only on a miss takes the lock, checks again, and then runs the work. Callers that lose the race
 * reuse the winner's result. Unlock sits in finally, so an exception from a callback still
 * releases the lock.
 */
package io.mbc.core.extensions

import java.util.concurrent.locks.Lock

// Runs block under the lock only if prediction holds both before and after locking
inline fun Lock.doubleCheck(prediction: () -> Boolean, block: () -> Unit) {
    if (prediction()) {
        lock()
        try {
            if (prediction()) {
                block()
            }
        } finally {
            unlock()
        }
    }
}

/**
 * Nothing is stored here: createOrRefresh must publish its value where target reads it, or each
 * later call will lock and rebuild again.
 */
inline fun <M> Lock.doubleCheck(target: () -> M?, shouldCreateOrRefresh: (M) -> Boolean, createOrRefresh: () -> M): M {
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

/**
 * Only null triggers creation, and block's result is returned but not stored by this helper.
 */
inline fun <M : Any> Lock.doubleCheckNullable(target: () -> M?, block: () -> M): M {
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

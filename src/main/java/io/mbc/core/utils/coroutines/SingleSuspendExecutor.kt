package io.mbc.core.utils.coroutines

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs suspendFun while holding the Mutex, so concurrent calls run one at a time, and keeps the
 * result in model.
 */
class SingleSuspendExecutor<M>(
    val tag: Any? = null,
    private val suspendFun: suspend () -> M
) {

    private var model: M? = null
    private val mutex = Mutex()

    suspend fun execute(): M {
        val current = model
        if (current != null) return current
        // Checked again under the mutex; the result of suspendFun is stored in model
        return mutex.withLock {
            val locked = model
            if (locked != null) locked
            else suspendFun().also { model = it }
        }
    }

    fun reset() {
        model = null
    }
}

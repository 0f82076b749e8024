package io.mbc.core.utils.coroutines

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow

/**
 * Calls provideFlow while holding the lock and keeps the result in flow until reset clears it.
 */
class SingleFlowCreator<M>(private val provideFlow: () -> Flow<M>) {
    private var flow: Flow<M>? = null
    private val lock = ReentrantLock()

    fun execute(): Flow<M> {
        val current = flow
        if (current != null) return current
        // Checked again under the lock; a newly provided flow is stored in flow
        return lock.withLock {
            val locked = flow
            if (locked != null) locked
            else provideFlow().also { flow = it }
        }
    }

    fun reset() {
        flow = null
    }
}

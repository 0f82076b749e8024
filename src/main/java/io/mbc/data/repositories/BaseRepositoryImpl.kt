/*
 * Gives repositories a shared IO scope and a keyed cache of hot flows. singleFlow builds a flow
 * once per key, shares it in that scope and hands the same shared instance to every later caller
 * with that key.
 */
package io.mbc.data.repositories

import io.mbc.core.utils.log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

@Suppress("UNCHECKED_CAST")
open class BaseRepositoryImpl {

    /**
     * SupervisorJob keeps one failing shared flow from cancelling the others, and uncaught
     * exceptions are logged instead of rethrown.
     */
    internal val repositoryScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                this@BaseRepositoryImpl.log(exception)
            }
        }
    )

    private val lock = ReentrantLock()
    private val mapFlow = ConcurrentHashMap<String, Flow<*>>()

    protected fun <T> singleFlow(
        key: String,
        replay: Int = 1,
        started: SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L),
        builder: () -> Flow<T>,
    ): Flow<T> = lock.withLock {
        // Under the lock the builder runs at most once per key. A later call with the same key
        // gets the first flow, even if it passes a different replay or started value, and the
        // unchecked cast does not verify T.
        mapFlow.getOrPut(key) {
            builder().shareIn(
                scope = repositoryScope,
                started = started,
                replay = replay,
            )
        } as Flow<T>
    }
}

/*
 * Launches the suspending push on Dispatchers.IO in scope on the first execute after creation or
 * reset, returning a flow without waiting for the push.
 */
package io.mbc.core.utils.coroutines

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SingleSuspendToFlowExecutor<M>(
    private val suspendPushToFlow: suspend CoroutineScope.() -> Unit,
    private val flow: Flow<M>,
    private val scope: CoroutineScope,
    val tag: Any? = null
) {

    private val isRequestExecuted = AtomicBoolean(false)

    fun execute(flowProvider: () -> Flow<M> = { flow }): Flow<M> {
        if (!isRequestExecuted.get()) {
            isRequestExecuted.set(true)
            scope.launch(Dispatchers.IO) {
                suspendPushToFlow()
            }
        }
        return flowProvider()
    }

    /**
     * Lets the next execute launch the push again; a push already running is not cancelled.
     */
    fun reset() {
        isRequestExecuted.set(false)
    }
}

/*
 * Runs a Flow on the main thread and maps its lifecycle onto the base request's loading and error
 * callbacks. subscribe shows loading, then hides it on each emitted item and on an empty
 * completion, and passes each item to onSuccess. Upstream exceptions go through processError.
 * noLoading must be called before subscribe to have any effect, because showLoading runs at the
 * start of subscribe.
 */
package io.mbc.presentation.utils.requests

import io.mbc.core.utils.log
import io.mbc.presentation.enums.ErrorHandleMode

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty

class CoroutinesFlowRequest<Event, Model>(
    event: Event,
    errorHandleMode: ErrorHandleMode,
    needShowLoading: Boolean,
    actionShowLoading: () -> Unit,
    actionHideLoading: () -> Unit,
    actionOnError: (Throwable, Event) -> Boolean,
    actionPostEvent: (Event) -> Unit,
    private val flow: Flow<Model>
) : CoroutinesBaseRequest<Event>(
    event, errorHandleMode, needShowLoading, actionShowLoading, actionHideLoading, actionOnError, actionPostEvent
) {

    /**
     * Each request owns its scope, and a SupervisorJob keeps one failing child from cancelling the
     * others. Exceptions that escape the catch block, such as those thrown by the handlers it
     * calls, reach the exception handler and are only logged.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate +
                CoroutineExceptionHandler { _, throwable -> this@CoroutinesFlowRequest.log(throwable) }
    )

    fun noLoading(): CoroutinesFlowRequest<Event, Model> {
        needShowLoading = false
        return this
    }

    fun subscribe(onSuccess: (Model) -> Unit): Job {
        return subscribe(onSuccess, null)
    }

    fun subscribe(onSuccess: ((Model) -> Unit)?, onError: ((Throwable) -> Unit)?): Job {
        showLoading()

        // The returned Job is the handle for cancelling this collection.
        return flow
            .onEach {
                hideLoading()
                onSuccess?.invoke(it)
            }
            .onEmpty {
                hideLoading()
            }
            .catch { error ->
                processError(error, onError)
            }
            .launchIn(scope)
    }
}

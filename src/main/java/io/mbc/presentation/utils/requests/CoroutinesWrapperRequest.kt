/*
 * Runs a suspend request from SuspendWrapper on the IO dispatcher and delivers its result or error
 * on the Main dispatcher, showing and hiding a loader around it. subscribe hands the result to a
 * callback and can hold the loader back until loaderDelay has passed. complete discards the
 * result. isLoaded is shared between the request coroutine and the delayed loader check.
 */
package io.mbc.presentation.utils.requests

import io.mbc.core.utils.SuspendWrapper
import io.mbc.presentation.enums.ErrorHandleMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutinesWrapperRequest<Event, Model> (
    event: Event,
    errorHandleMode: ErrorHandleMode,
    needShowLoading: Boolean,
    actionShowLoading: () -> Unit,
    actionHideLoading: () -> Unit,
    actionOnError: (Throwable, Event) -> Boolean,
    actionPostEvent: (Event) -> Unit,
    private val wrapper: SuspendWrapper<Model>,
    internal val scope: CoroutineScope
) : CoroutinesBaseRequest<Event>(
    event, errorHandleMode, needShowLoading, actionShowLoading, actionHideLoading, actionOnError, actionPostEvent
) {
    @Volatile
    internal var isLoaded = false
    /**
     * Milliseconds before the loader appears in subscribe; zero or less shows it at once.
     */
    internal var loaderDelay: Long = 0

    /**
     * Clears the inherited needShowLoading flag and returns this for chaining.
     */
    fun noLoading(): CoroutinesWrapperRequest<Event, Model> {
        needShowLoading = false
        return this
    }

    fun subscribe(onSuccess: (Model) -> Unit): Job = subscribe(onSuccess, null)

    /**
     * Subscribe on action
     */
    fun subscribe(onSuccess: ((Model) -> Unit)?, onError: ((Throwable) -> Unit)?): Job {
        if(loaderDelay <= 0)
            showLoading()

        // Reset so a previous run's true value cannot suppress this run's delayed loader.
        isLoaded = false
        return scope.launch(Dispatchers.IO + object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            // On failure, marks the request loaded so a pending delayed loader stays hidden, then
            // hides the loader and reports the error on Main.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                isLoaded = true
                scope.launch(Dispatchers.Main) {
                    hideLoading()
                    processError(exception, onError)
                }
            }
        }) {
            // Show the loader only if the request is still running after the delay
            if(loaderDelay > 0) {
                // A child coroutine, so the delay runs alongside the request; with loaderDelay 300
                // and a request finishing at 100 ms, isLoaded is already true and the loader never
                // appears.
                launch {
                    delay(loaderDelay)
                    withContext(Dispatchers.Main) {
                        if (!isLoaded) {
                            showLoading()
                        }
                    }
                }
            }

            val result = wrapper.request(this)
            isLoaded = true
            withContext(Dispatchers.Main) {
                hideLoading()
                onSuccess?.invoke(result)
            }

        }
    }

    /**
     * Shows the loader with no delay and drops the request's result.
     */
    fun complete(): Job {
        showLoading()
        return scope.launch(Dispatchers.IO + object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                isLoaded = true
                scope.launch(Dispatchers.Main) {
                    hideLoading()
                    processError(exception) {}
                }
            }
        }) {
            wrapper.request(this)
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

}

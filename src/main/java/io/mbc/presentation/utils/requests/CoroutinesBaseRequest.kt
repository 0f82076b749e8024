/*
 * Holds the callbacks shared by request wrappers: the loading indicator (gated by
 * needShowLoading), event posting and error routing. Subclasses call showLoading before starting
 * work, hideLoading once a result arrives, and processError on failure, which picks the base
 * handler, the local handler, or both according to errorHandleMode.
 */
package io.mbc.presentation.utils.requests

import io.mbc.presentation.enums.ErrorHandleMode

open class CoroutinesBaseRequest<Event>(
    protected val event: Event,
    private val errorHandleMode: ErrorHandleMode,
    protected var needShowLoading: Boolean,
    private val actionShowLoading: () -> Unit,
    private val actionHideLoading: () -> Unit,
    protected val actionOnError: (Throwable, Event) -> Boolean,
    private val actionPostEvent: (Event) -> Unit
) {

    protected fun showLoading() {
        if (needShowLoading) actionShowLoading()
    }

    protected fun hideLoading() {
        if (needShowLoading) actionHideLoading()
    }

    protected fun post(event: Event) {
        actionPostEvent(event)
    }

    protected fun processError(throwable: Throwable, onError: ((Throwable) -> Unit)?) {
        // Loading is hidden before the mode is checked, so even NONE clears the indicator.
        hideLoading()

        when (errorHandleMode) {
            ErrorHandleMode.NONE -> return
            ErrorHandleMode.ONLY_BASE -> actionOnError(throwable, event)
            ErrorHandleMode.ONLY_LOCAL -> onError?.invoke(throwable)
            // The base handler's Boolean result decides the fallback: the local onError runs only
            // when actionOnError returns false.
            ErrorHandleMode.BASE_OR_LOCAL -> if (!actionOnError(throwable, event)) onError?.invoke(throwable)
            ErrorHandleMode.BASE_AND_LOCAL -> {
                actionOnError(throwable, event)
                onError?.invoke(throwable)
            }
        }
    }
}

/*
 * Builds request objects for screen events, wrapping either a Flow or a SuspendWrapper. The
 * loading, error and event callbacks and the coroutine scope are given once to the constructor and
 * then passed into every request, so callers supply only the event, the data source, the loading
 * flag and the error mode.
 */
package io.mbc.presentation.factories

import io.mbc.core.utils.SuspendWrapper
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.utils.requests.CoroutinesFlowRequest
import io.mbc.presentation.utils.requests.CoroutinesWrapperRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CoroutinesRequestFactory<Event : BaseEvent>(
    private val actionShowLoading: () -> Unit,
    private val actionHideLoading: () -> Unit,
    private val actionOnError: (Throwable, Event) -> Boolean,
    private val actionPostEvent: (Event) -> Unit,
    private val scope: CoroutineScope
) {
    /**
     * Builds a request that collects the given Flow. Unlike the wrapper overload, it does not
     * receive the factory's scope.
     */
    fun <Model> getRequest(
        event: Event,
        flow: Flow<Model>,
        needShowLoading: Boolean,
        errorHandleMode: ErrorHandleMode
    ): CoroutinesFlowRequest<Event, Model> {
        return CoroutinesFlowRequest(
            event,
            errorHandleMode,
            needShowLoading,
            actionShowLoading,
            actionHideLoading,
            actionOnError,
            actionPostEvent,
            flow
        )
    }

    /**
     * Builds a request around a SuspendWrapper and passes it the factory's scope, along with the
     * same callbacks as the Flow overload.
     */
    fun <Model> getRequest(
        event: Event,
        wrapper: SuspendWrapper<Model>,
        needShowLoading: Boolean,
        errorHandleMode: ErrorHandleMode
    ): CoroutinesWrapperRequest<Event, Model> {
        return CoroutinesWrapperRequest(
            event,
            errorHandleMode,
            needShowLoading,
            actionShowLoading,
            actionHideLoading,
            actionOnError,
            actionPostEvent,
            wrapper,
            scope
        )
    }
}

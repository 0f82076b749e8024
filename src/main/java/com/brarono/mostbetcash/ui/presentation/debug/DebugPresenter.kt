/*
 * Loads logcat logs once, when the debug view first attaches. Log reading runs on the IO
 * dispatcher, and a loading indicator is shown around collection. Each emitted value goes to
 * showLogs and any error goes to showError. Collection runs in presenterScope.
 */
package com.brarono.mostbetcash.ui.presentation.debug

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter

import extensions.subscribe
import extensions.withLoading

import debug.DebugView

import clipboard.ClipBoardManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import moxy.presenterScope

import interactors.DebugInteractor

class DebugPresenter(
    val debugInteractor: DebugInteractor,
    clipBoardManager: ClipBoardManager
) : BasePresenter<DebugView>() {

    override fun onFirstViewAttach() {
        // flowOn moves only the upstream log reading to IO, so the view calls made further down
        // run in the collector's context.
        debugInteractor.getLogCatLogs()
            .flowOn(Dispatchers.IO)
            .withLoading(
                {
                    viewState.showLoading()
                },
                {
                    viewState.hideLoading()
                }
            ).subscribe(
                presenterScope,
                action = { viewState.showLogs(it) },
                errorHandler = {
                    viewState.showError(it)
                }
            )
    }
}

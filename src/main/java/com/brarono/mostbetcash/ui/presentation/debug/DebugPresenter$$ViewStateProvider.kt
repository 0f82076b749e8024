package com.brarono.mostbetcash.ui.presentation.debug

import debug.DebugViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
open class `DebugPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new DebugViewState per call, which carries the loading, log and error commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return DebugViewState()
    }

}

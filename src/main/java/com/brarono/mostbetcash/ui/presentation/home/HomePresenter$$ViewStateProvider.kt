package com.brarono.mostbetcash.ui.presentation.home

import home.HomeViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
open class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A new HomeViewState per call holds commands while no view is attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return HomeViewState()
    }

}

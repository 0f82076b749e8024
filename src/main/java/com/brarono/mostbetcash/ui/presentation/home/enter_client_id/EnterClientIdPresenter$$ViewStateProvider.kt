package com.brarono.mostbetcash.ui.presentation.home.enter_client_id

import enterclientid.EnterClientIdViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
open class `EnterClientIdPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Creates a separate EnterClientIdViewState each time, so none is reused across presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return EnterClientIdViewState()
    }

}

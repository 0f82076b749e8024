package com.brarono.mostbetcash.ui.presentation.login

import login.LoginViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
open class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Yields a new LoginViewState on every call, which holds commands for the view.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return LoginViewState()
    }

}

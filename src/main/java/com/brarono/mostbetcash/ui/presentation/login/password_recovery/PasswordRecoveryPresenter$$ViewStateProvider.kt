package com.brarono.mostbetcash.ui.presentation.login.password_recovery

import passwordrecovery.PasswordRecoveryViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
open class `PasswordRecoveryPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns its own PasswordRecoveryViewState, so presenters never share queued view
     * commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return PasswordRecoveryViewState()
    }

}

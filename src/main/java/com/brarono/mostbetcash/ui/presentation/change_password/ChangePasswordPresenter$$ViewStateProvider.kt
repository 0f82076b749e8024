package com.brarono.mostbetcash.ui.presentation.change_password

import changepassword.ChangePasswordViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
open class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Builds a fresh ChangePasswordViewState on each call, so presenters share no command history.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChangePasswordViewState()
    }

}

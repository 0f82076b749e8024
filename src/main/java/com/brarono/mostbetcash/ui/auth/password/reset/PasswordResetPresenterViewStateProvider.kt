/*
 * Hands Moxy a new PasswordResetViewState on each call, for use as the reset presenter's view
 * state.
 */
package com.brarono.mostbetcash.ui.auth.password.reset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import passwordreset.PasswordResetViewState

class `PasswordResetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PasswordResetViewState()
    }
}

/*
 * Hands Moxy a new PasswordChangeViewState each time it asks, for use as the change presenter's
 * view state.
 */
package com.brarono.mostbetcash.ui.auth.password.change

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import passwordchange.PasswordChangeViewState

class `PasswordChangePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PasswordChangeViewState()
}

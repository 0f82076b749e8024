/*
 * Gives Moxy a new SignUpViewState each time SignUpPresenter's view state is requested.
 */
package com.brarono.mostbetcash.ui.sign.up

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import signup.SignUpViewState

class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> = SignUpViewState()
}

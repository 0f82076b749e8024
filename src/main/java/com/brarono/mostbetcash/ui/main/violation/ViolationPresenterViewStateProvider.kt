/*
 * Gives Moxy a fresh ViolationViewState for ViolationPresenter, which holds view commands while no
 * view is attached.
 */
package com.brarono.mostbetcash.ui.main.violation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import rj.ViolationViewState

class `ViolationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ViolationViewState()
    }
}

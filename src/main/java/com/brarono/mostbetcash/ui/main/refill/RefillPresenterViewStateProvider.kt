/*
 * Gives Moxy a new RefillViewState for RefillPresenter, which carries the presenter's view
 * commands.
 */
package com.brarono.mostbetcash.ui.main.refill

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import refillscreen.RefillViewState

class `RefillPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RefillViewState()
}

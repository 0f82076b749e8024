/*
 * Gives Moxy a new RefillGreenbackViewState each time getViewState is called, as the view-state
 * for RefillGreenbackPresenter.
 */
package com.brarono.mostbetcash.ui.main.refill.greenback

import greenback.RefillGreenbackViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RefillGreenbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RefillGreenbackViewState()
    }
}

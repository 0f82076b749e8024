/*
 * Supplies Moxy with the view state for DebugMenuPresenter, returning a new DebugMenuViewState
 * each time getViewState is called.
 */
package com.brarono.mostbetcash.ui.debug.menu

import debugmenu.DebugMenuViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Класс реализует поставщика состояния просмотра для DebugMenuPresenter.
 */
class `DebugMenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DebugMenuViewState()
    }
}

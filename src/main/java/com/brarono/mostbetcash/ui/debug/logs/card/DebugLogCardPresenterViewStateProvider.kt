/*
 * Supplies Moxy with the view state for DebugLogCardPresenter, creating a fresh
 * DebugLogCardViewState on every getViewState call.
 */
package com.brarono.mostbetcash.ui.debug.logs.card

import debuglog.DebugLogCardViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Класс реализует поставщика состояния просмотра для DebugLogCardPresenter.
 */
class `DebugLogCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DebugLogCardViewState()
    }
}

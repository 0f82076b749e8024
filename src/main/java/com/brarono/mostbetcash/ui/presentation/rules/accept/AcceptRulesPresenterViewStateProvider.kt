package com.brarono.mostbetcash.ui.presentation.rules.accept

import eb.AcceptRulesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" name suffix
class `AcceptRulesPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call creates a fresh AcceptRulesViewState, so no view state is shared between
        // calls.
        return AcceptRulesViewState()
    }
}

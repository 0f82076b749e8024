package com.brarono.mostbetcash.ui.presentation.rules.rule_info

import fb.RuleInfoViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" name suffix
class `RuleInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Returns a new RuleInfoViewState on every call, never a shared one.
        return RuleInfoViewState()
    }
}

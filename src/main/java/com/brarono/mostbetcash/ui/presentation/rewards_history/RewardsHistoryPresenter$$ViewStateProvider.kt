/*
 * Supplies Moxy with a new RewardsHistoryViewState whenever it needs the view state for the
 * rewards history presenter.
 */
package com.brarono.mostbetcash.ui.presentation.rewards_history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import rewardshistory.RewardsHistoryViewState

open class `RewardsHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RewardsHistoryViewState()
    }
}

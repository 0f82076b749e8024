/*
 * Gives Moxy a TicketsChatViewState, which holds the commands sent to TicketsChatView and
 * reapplies them to a reattached view.
 */
package com.brarono.mostbetcash.ui.presentation.tickets.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ticketchat.TicketsChatViewState

class `TicketsChatPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TicketsChatViewState()
    }

}

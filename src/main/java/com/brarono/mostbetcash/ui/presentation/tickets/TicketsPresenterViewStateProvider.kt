/*
 * Supplies Moxy with a TicketsViewState, which holds the commands sent to TicketsView and
 * reapplies them to a reattached view.
 */
package com.brarono.mostbetcash.ui.presentation.tickets

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ticketlist.TicketsViewState

class `TicketsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TicketsViewState()
    }

}

/*
 * Lists the presenter fields Moxy must fill for TicketsChatFragment: a single
 * InjectedPresenterField matching its one @InjectPresenter field, in a list sized for one entry.
 */
package com.brarono.mostbetcash.ui.presentation.tickets.chat

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfields.ChatFieldTag
import presenterfields.InjectedPresenterField

class `TicketsChatFragment$$PresentersBinder` : PresenterBinder<TicketsChatFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TicketsChatFragment>> {
        val presenters = ArrayList<PresenterField<in TicketsChatFragment>>(1)

        presenters.add(InjectedPresenterField(null as ChatFieldTag?))

        return presenters
    }

}

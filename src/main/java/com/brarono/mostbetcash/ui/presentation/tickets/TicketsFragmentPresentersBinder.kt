/*
 * Tells Moxy which presenter fields TicketsFragment declares. It returns a single
 * InjectedPresenterField matching the fragment's one @InjectPresenter field, in a list sized for
 * exactly that entry.
 */
package com.brarono.mostbetcash.ui.presentation.tickets

import markers.TicketsFieldTag
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfields.InjectedPresenterField

class `TicketsFragment$$PresentersBinder` : PresenterBinder<TicketsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TicketsFragment>> {
        val presenters = ArrayList<PresenterField<in TicketsFragment>>(1)

        presenters.add(InjectedPresenterField(null as TicketsFieldTag?))

        return presenters
    }

}

/*
 * Gives Moxy the presenter fields of RefillFragment: a single PresenterFieldBinder, created with a
 * null RefillPresenterKey.
 */
package com.brarono.mostbetcash.ui.main.refill

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfields.PresenterFieldBinder
import presenterfields.RefillPresenterKey

class `RefillFragment$$PresentersBinder` : PresenterBinder<RefillFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RefillFragment>> {
        return mutableListOf(PresenterFieldBinder(null as RefillPresenterKey?))
    }
}

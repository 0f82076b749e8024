package com.brarono.mostbetcash.ui.debug.logs.card

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfields.LogCardBinderTag
import presenterfields.PresenterFieldBinder

/**
 * Класс реализует привязчик презентеров для DebugLogCardFragment.
 */
class `DebugLogCardFragment$$PresentersBinder` : PresenterBinder<DebugLogCardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DebugLogCardFragment>> =
        ArrayList<PresenterField<in DebugLogCardFragment>>(1).apply {
            // The null tag selects the presenter field of this fragment
            add(PresenterFieldBinder(null as LogCardBinderTag?))
        }
}

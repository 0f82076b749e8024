package com.brarono.mostbetcash.ui.debug.menu

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfields.MenuBinderTag
import presenterfields.PresenterFieldBinder

/**
 * Класс реализует привязчик презентеров для DebugMenuFragment.
 */
class `DebugMenuFragment$$PresentersBinder` : PresenterBinder<DebugMenuFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DebugMenuFragment>> =
        ArrayList<PresenterField<in DebugMenuFragment>>(1).apply {
            // The null tag selects the presenter field of this fragment
            add(PresenterFieldBinder(null as MenuBinderTag?))
        }
}

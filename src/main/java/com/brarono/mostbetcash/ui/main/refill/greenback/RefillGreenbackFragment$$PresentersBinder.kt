/*
 * Supplies Moxy with the single presenter field to bind on RefillGreenbackFragment, a
 * PresenterFieldBinder built from a null GreenbackFieldTag.
 */
package com.brarono.mostbetcash.ui.main.refill.greenback

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import xg.GreenbackFieldTag
import xg.PresenterFieldBinder

class `RefillGreenbackFragment$$PresentersBinder` : PresenterBinder<RefillGreenbackFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RefillGreenbackFragment>> {
        return mutableListOf<PresenterField<in RefillGreenbackFragment>>().apply {
            add(PresenterFieldBinder(null as GreenbackFieldTag?))
        }
    }
}

/*
 * Gives Moxy the presenter fields of DepositClientFragment to fill: one PresenterFieldBinder,
 * built with a null DepositClientFieldTag and cast to the fragment's field type.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.client

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfield.DepositClientFieldTag
import presenterfield.PresenterFieldBinder

class `DepositClientFragment$$PresentersBinder` : PresenterBinder<DepositClientFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DepositClientFragment>> {
        val list = ArrayList<PresenterField<in DepositClientFragment>>(1)
        list.add(PresenterFieldBinder(null as DepositClientFieldTag?) as PresenterField<in DepositClientFragment>)
        return list
    }

}

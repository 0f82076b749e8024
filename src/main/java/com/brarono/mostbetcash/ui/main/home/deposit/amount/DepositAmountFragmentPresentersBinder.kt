/*
 * Gives Moxy the presenter fields of DepositAmountFragment to fill: one PresenterFieldBinder,
 * built with a null DepositAmountFieldTag and cast to the fragment's field type.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.amount

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfield.DepositAmountFieldTag
import presenterfield.PresenterFieldBinder

class `DepositAmountFragment$$PresentersBinder` : PresenterBinder<DepositAmountFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DepositAmountFragment>> {
        val list = ArrayList<PresenterField<in DepositAmountFragment>>(1)
        list.add(PresenterFieldBinder(null as DepositAmountFieldTag?) as PresenterField<in DepositAmountFragment>)
        return list
    }

}

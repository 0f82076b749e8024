/*
 * Lists the single presenter field of TransactionsFragment for the presenter framework and wraps
 * it in a PresenterFieldBinder.
 */
package com.brarono.mostbetcash.ui.main.transactions

import binders.PresenterFieldBinder
import binders.TransactionsViewState
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransactionsFragment$$PresentersBinder` : PresenterBinder<TransactionsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TransactionsFragment>> {
        val list = ArrayList<PresenterField<in TransactionsFragment>>(1)
        // The typed null argument selects which PresenterFieldBinder constructor is called,
        // through Kotlin's overload resolution on the argument's static type.
        list.add(PresenterFieldBinder(null as TransactionsViewState?))
        return list
    }
}

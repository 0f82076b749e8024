/*
 * Supplies the presenter field list for TransactionReportDialog, so the presenter library knows
 * which presenter to create and attach to the dialog.
 */
package com.brarono.mostbetcash.ui.main.transactions.report

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterbinding.DialogPresenterField
import presenterbinding.ReportPresenterFieldKey

class `TransactionReportDialog$$PresentersBinder` : PresenterBinder<TransactionReportDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransactionReportDialog>> {
        val list = ArrayList<PresenterField<in TransactionReportDialog>>(1)
        // One DialogPresenterField is registered, built with a null ReportPresenterFieldKey, and
        // the list is sized for exactly that entry.
        list.add(DialogPresenterField(null as ReportPresenterFieldKey?))
        return list
    }
}

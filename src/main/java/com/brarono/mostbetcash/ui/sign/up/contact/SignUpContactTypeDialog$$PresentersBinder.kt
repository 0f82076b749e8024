/*
 * Registers one presenter field for SignUpContactTypeDialog, a PresenterFieldBinder given a null
 * ContactTypePresenterFactory, as the dialog's only Moxy presenter binding.
 */
package com.brarono.mostbetcash.ui.sign.up.contact

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterbinding.ContactTypePresenterFactory
import presenterbinding.PresenterFieldBinder

class `SignUpContactTypeDialog$$PresentersBinder` : PresenterBinder<SignUpContactTypeDialog>() {

    override fun getPresenterFields()
        = mutableListOf<PresenterField<in SignUpContactTypeDialog>>(PresenterFieldBinder(null as ContactTypePresenterFactory?))
}

/*
 * Gives Moxy the presenter fields of SignUpDialog: a one-element list holding
 * SignUpPresenterBinding, used to inject the @InjectPresenter field.
 */
package com.brarono.mostbetcash.ui.sign.up

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import presenterfields.SignUpPresenterBinding

class `SignUpDialog$$PresentersBinder` : PresenterBinder<SignUpDialog>() {
    override fun getPresenterFields(): List<PresenterField<in SignUpDialog>> {
        val list = ArrayList<PresenterField<in SignUpDialog>>(1)
        list.add(SignUpPresenterBinding())
        return list
    }
}

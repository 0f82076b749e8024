/*
 * Gives Moxy the reset dialog's presenter fields as a fresh list holding one PresenterFieldBinder
 * built with null, for the @InjectPresenter field.
 */
package com.brarono.mostbetcash.ui.auth.password.reset

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterbinders.PresenterFieldBinder

class `PasswordResetDialog$$PresentersBinder`(
) : PresenterBinder<PasswordResetDialog>() {

    override fun getPresenterFields(): List<PresenterField<in PasswordResetDialog>> {
        return mutableListOf<PresenterField<in PasswordResetDialog>>().apply {
            add(
                PresenterFieldBinder(null)
            )
        }
    }

}

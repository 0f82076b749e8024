/*
 * Gives Moxy the dialog's presenter fields as a fresh list holding one PresenterFieldBinder built
 * with 0, used to bind the @InjectPresenter field.
 */
package com.brarono.mostbetcash.ui.auth.password.change

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterbinders.PresenterFieldBinder

class `PasswordChangeDialog$$PresentersBinder`(
) : PresenterBinder<PasswordChangeDialog>() {

    override fun getPresenterFields(): List<PresenterField<in PasswordChangeDialog>> {
        return mutableListOf<PresenterField<in PasswordChangeDialog>>().apply {
            add(
                PresenterFieldBinder(0)
            )
        }
    }

}

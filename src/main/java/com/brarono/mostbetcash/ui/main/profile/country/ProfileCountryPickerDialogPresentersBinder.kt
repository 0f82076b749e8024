/*
 * Gives Moxy the presenter fields of the country picker dialog: one PresenterFieldBinder, built
 * here with a null CountryPickerPresenterKey.
 */
package com.brarono.mostbetcash.ui.main.profile.country

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfields.CountryPickerPresenterKey
import presenterfields.PresenterFieldBinder

class `ProfileCountryPickerDialog$$PresentersBinder` : PresenterBinder<ProfileCountryPickerDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileCountryPickerDialog>> {
        return mutableListOf(PresenterFieldBinder(null as CountryPickerPresenterKey?))
    }
}

/*
 * Gives Moxy a new ProfileCountryPickerViewState for the country picker presenter, so every view
 * command passes through it.
 */
package com.brarono.mostbetcash.ui.main.profile.country

import countrypicker.ProfileCountryPickerViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileCountryPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ProfileCountryPickerViewState()
}

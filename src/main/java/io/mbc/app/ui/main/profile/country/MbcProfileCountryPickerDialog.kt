/*
 * Connects the country picker layout to the generic picker dialog by passing its inflate function
 * and a lambda that packs the title, search field, countires list, none view and back arrow into a
 * CountryPickerState.
 */
package io.mbc.app.ui.main.profile.country

import country.CountryPickerState

import databinding.ProfileCountryPickerBinding

import io.mbc.presentation.ui.main.profile.country.ProfileCountryPickerDialog

class MbcProfileCountryPickerDialog :
    ProfileCountryPickerDialog<ProfileCountryPickerBinding>(
        ProfileCountryPickerBinding::inflate,
        { binding ->
            CountryPickerState(
                title = binding.title,
                searchField = binding.searchField,
                countires = binding.countires,
                none = binding.none,
                backArrow = binding.backArrow
            )
        }
    ) {

    companion object
}

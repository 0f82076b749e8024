/*
 * Loads the country list once, keeps it in memory and filters it by the current search query.
 * Loading, query changes and filtering all go through presenterAction into handleEvent. A finished
 * load and a query change both end in FilterCountries, which pushes the clear button state and the
 * visible list to the view.
 */
package com.brarono.mostbetcash.ui.main.profile.country

import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import countries.ProfileFieldItem
import countrypicker.FilterCountries
import countrypicker.LoadCountries
import countrypicker.ProfileCountryPickerView
import countrypicker.SearchQueryChanged
import events.ActionEvent
import moxy.InjectViewState
import requests.SuspendRequest
import ru.taltenia.domain.entities.data.country.CountryData

@InjectViewState
class ProfileCountryPickerPresenter(private val fieldItem: ProfileFieldItem) : BasePresenter<ProfileCountryPickerView>() {

    private val countries = mutableListOf<CountryData>()

    private var query = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterAction(LoadCountries)
    }

    override fun handleEvent(event: ActionEvent) {
        val action = event.payload

        if (action is LoadCountries) {
            // The fetched countries are added to the cached list, then filtering runs, so the view
            // first shows them under whatever query is current.
            execute(action, SuspendRequest(fieldItem::getCountries), false, 6).observe({ countries.addAll(it); presenterAction(FilterCountries) }, null)
        } else if (action is SearchQueryChanged) {
            query = action.query
            presenterAction(FilterCountries)
        } else if (action is FilterCountries) {
            viewState.setClearButtonVisible(query.isNotEmpty())
            viewState.showCountries(
                if (query.isNotEmpty()) {
                    // Matching is a case-insensitive substring test on the name or the ISO3 code;
                    // a null code never matches, so query "ger" matches name "Germany" or code
                    // "GER".
                    countries.filter { it.country.contains(query, true) || it.countryCodeIso3?.contains(query, true) == true }
                } else {
                    countries
                }
            )
        }
    }
}

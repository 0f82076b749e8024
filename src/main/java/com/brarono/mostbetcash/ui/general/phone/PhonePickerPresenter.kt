/*
 * Loads the phone country list once, on first view attach, and caches it. A load result or a query
 * change both lead to RefreshListAction, which filters the cache by the current query and pushes
 * it to the view. Filtering only reads the cache; only a load replaces it.
 */
package com.brarono.mostbetcash.ui.general.phone

import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import events.ActionEvent
import moxy.InjectViewState
import phonepicker.LoadCountriesAction
import phonepicker.PhonePickerView
import phonepicker.QueryChangedAction
import phonepicker.RefreshListAction
import repositories.PhoneRepository
import ru.taltenia.domain.entities.data.phone.PhoneData

@InjectViewState
class PhonePickerPresenter(
    val phoneRepository: PhoneRepository
) : BasePresenter<PhonePickerView>() {

    /**
     * Holds the last loaded list. It stays empty until the repository emits, so refreshing before
     * then shows nothing.
     */
    private val countries = ArrayList<PhoneData>()
    private var searchQuery = ""


    override fun onEvent(data: ActionEvent) {
        when (val action = data.action) {
            is LoadCountriesAction -> {
                execute(action, phoneRepository.loadPhones())
                    .subscribe({ it ->
                        countries.run {
                            // Clearing before addAll makes a repeated load replace the list
                            // instead of duplicating entries.
                            clear()
                            addAll(
                                it
                            )
                        }
                        // The refresh runs after the cache is filled, so the current query also
                        // applies to newly loaded data.
                        dispatch(RefreshListAction)
                    }, null)
            }

            is QueryChangedAction -> {
                searchQuery = action.query
                dispatch(RefreshListAction)
            }

            is RefreshListAction -> {
                // Any non-empty query is reported as loading, which shows the view's clear button.
                viewState.setLoading(searchQuery.isNotEmpty())
                when {
                    searchQuery.isEmpty() -> countries
                    else -> {
                        countries
                            .filter {
                                // Take an entry with code name "DE", name "Germany" and phone code
                                // "+49". The query "ger" matches the name, ignoring case, and "49"
                                // matches the phone code after its plus is removed. "+49" fails
                                // that third test, because only the code loses its "+", not the
                                // query.
                                it.countryCode.name.startsWith(searchQuery, true)
                                        || it.countryName.startsWith(searchQuery, true)
                                        || it.phoneCode.removePrefix("+")
                                    .startsWith(searchQuery)
                            }
                    }
                }
                    .also(viewState::setCountries)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        dispatch(LoadCountriesAction)
    }
}

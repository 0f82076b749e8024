/*
 * Keeps the currency picker's state and rebuilds the visible list. CurrencySelected stores the
 * choice and dispatches LoadCurrencies, whose result replaces the cached list. SearchQueryChanged
 * stores the query. Both paths end in FilterCurrencies, which filters the cache, marks the
 * selected entry and pushes items to the view.
 */
package com.brarono.mostbetcash.ui.sign.up.currency

import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import currencyitem.CurrencyItem
import events.ActionEvent
import interactor.CurrencyInteractor
import moxy.InjectViewState
import requests.CurrencyRequest
import ru.taltenia.domain.entities.data.currency.CurrencyData
import signupcurrency.CurrencySelected
import signupcurrency.FilterCurrencies
import signupcurrency.LoadCurrencies
import signupcurrency.SearchQueryChanged
import signupcurrency.SignUpCurrencyView

@InjectViewState
class SignUpCurrencyPresenter(private val currencyInteractor: CurrencyInteractor) : BasePresenter<SignUpCurrencyView>() {

    /**
     * Stays null until CurrencySelected arrives; while null, no item is marked as selected and
     * confirm passes nothing on.
     */
    var selectedCurrency: CurrencyData? = null
    /**
     * A full copy of the last load; filtering reads from it and never changes it.
     */
    private val allCurrencies = mutableListOf<CurrencyData>()
    /**
     * An empty query means no filter is applied and the clear button is hidden.
     */
    private var searchQuery = ""

    override fun onEvent(event: ActionEvent) {
        when (val action = event.action) {

            is CurrencySelected -> {
                selectedCurrency = action.currency

                dispatch(LoadCurrencies)
            }

            is LoadCurrencies -> {
                val task = request(action, CurrencyRequest(currencyInteractor::loadCurrencies))
                // Loads run without the progress indicator.
                task.showProgress = false
                task.subscribe({ currencies ->
                    allCurrencies.clear()
                    allCurrencies.addAll(currencies)

                    dispatch(FilterCurrencies)
                }, null)
            }

            is SearchQueryChanged -> {
                searchQuery = action.query

                dispatch(FilterCurrencies)
            }

            is FilterCurrencies -> {
                viewState.setClearButtonVisible(searchQuery.isNotEmpty())

                // The code or the name must contain the query, ignoring case; for example, "usd"
                // matches code "USD".
                val filteredCurrencies = if (searchQuery.isEmpty()) allCurrencies else allCurrencies.filter { it.code.contains(searchQuery, ignoreCase = true) || it.name.contains(searchQuery, ignoreCase = true) }
                // The match uses equals, so a preselected currency is marked only if it equals a
                // loaded one. A null selection marks nothing.
                val currencyItems = filteredCurrencies.map { CurrencyItem(it, it == selectedCurrency) }

                viewState.showCurrencies(currencyItems)
            }
        }
    }
}

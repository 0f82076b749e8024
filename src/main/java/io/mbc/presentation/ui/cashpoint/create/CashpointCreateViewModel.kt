/*
 * Drives the cashpoint creation screen. On start it loads the currencies and sends an open-screen
 * analytic event, then it turns each UI event into state changes. The loaded currencies are kept
 * in a private list, and every search change filters that list again into the state's item list
 * through a Submit event. Creating a cashpoint uses the selected currency code and emits a
 * CashpointCreated effect with the result.
 */
package io.mbc.presentation.ui.cashpoint.create

import androidx.lifecycle.viewModelScope
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.cashpoint.CashpointCreateInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import javax.inject.Inject

class CashpointCreateViewModel @Inject constructor(
    private val interactor: CashpointCreateInteractor
) : BaseComposeViewModel<CashpointCreateState, CashpointCreateEffect, CashpointCreateEvent>(
    initState = CashpointCreateState(),
    interactor = interactor,
    translationSection = Translations.CashpointCreate
) {

    /**
     * Holds the full, unfiltered currencies from the last load. Submit filters this list rather
     * than the state's item list, so clearing the search text brings every entry back.
     */
    private val currencyList = mutableListOf<CurrencyData>()

    /**
     * Posting CurrencyList starts the currency load, and the open-screen analytic event is
     * launched in viewModelScope next to it.
     */
    init {
        postExt(CashpointCreateEvent.CurrencyList)
        viewModelScope.launch {
            interactor.sendAnalyticEvent(
                AnalyticEvent.CashpointCreate.OpenScreen(interactor.franchiseeId)
            )
        }
    }

    override fun onHandle(event: CashpointCreateEvent) {
        when (event) {
            is CashpointCreateEvent.CurrencyList -> getCurrencyList(event)
            is CashpointCreateEvent.Submit -> { submit(event) }
            is CashpointCreateEvent.SearchTextChanged -> { onSearchTextChanged(event) }
            is CashpointCreateEvent.CurrencySelected -> { onCurrencySelected(event) }
            is CashpointCreateEvent.CreateClicked -> { onCreateClicked(event) }
            is CashpointCreateEvent.CancelClicked -> { onCancelClicked(event) }
            is CashpointCreateEvent.Dismiss -> { onDismiss(event) }
        }
    }
    /**
     * Super runs first. Then each label of the screen is read from the CashpointCreate translation
     * section into the localization state.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = localization.copy(
                    title = get(Translations.CashpointCreate.Title),
                    description = get(Translations.CashpointCreate.Description),
                    search = get(Translations.CashpointCreate.Search),
                    searchCancel = get(Translations.CashpointCreate.SearchCancel),
                    create = get(Translations.CashpointCreate.Create),
                    cancel = get(Translations.CashpointCreate.Cancel),
                    searchEmptyTitle = get(Translations.CashpointCreate.SearchEmptyTitle),
                    searchEmptySubtitle = get(Translations.CashpointCreate.SearchEmptySubtitle)
                )
            )
        }
    }

    /**
     * Replaces the cached list instead of appending to it, so a repeated load leaves no
     * duplicates. It then posts Submit so the shown items match the current search text.
     */
    private fun getCurrencyList(event: CashpointCreateEvent.CurrencyList) {
        execute(
            event = event, interactor.currencyList
        ).noLoading().subscribe {
            currencyList.clear()
            currencyList.addAll(it)
            postExt(CashpointCreateEvent.Submit)
        }
    }

    /**
     * Keeps a currency if its code or its name contains the search text, ignoring case. For
     * example, "us" keeps a currency with code USD. An empty search text is contained in every
     * string, so every currency is shown.
     */
    private fun submit(event: CashpointCreateEvent.Submit) {
        setState { copy(itemList = currencyList.filter {
            it.code.contains(state.searchText, ignoreCase = true)
                    || it.name.contains(state.searchText, ignoreCase = true)
        }.map { CashpointCreateState.Item(currencyData = it)}.toPersistentList()) }
    }

    /**
     * State is updated before Submit is posted because submit reads the search text from state.
     */
    private fun onSearchTextChanged(event: CashpointCreateEvent.SearchTextChanged) {
        setState { copy(searchText = event.text) }
        postExt(CashpointCreateEvent.Submit)
        interactor.sendAnalyticEvent(
            AnalyticEvent.CashpointCreate.SearchTextChanged(interactor.franchiseeId, event.text)
        )
    }

    private fun onCurrencySelected(event: CashpointCreateEvent.CurrencySelected) {
        setState { copy(selectedCurrencyCode = event.currencyCode) }
        interactor.sendAnalyticEvent(
            AnalyticEvent.CashpointCreate.CurrencySelected(interactor.franchiseeId, event.currencyCode)
        )
    }

    /**
     * Without a selected currency the method returns at once, and no analytic event is sent
     * either. On success, the result and the currency code go out together in the CashpointCreated
     * effect.
     */
    private fun onCreateClicked(event: CashpointCreateEvent.CreateClicked) {
        val currency = state.selectedCurrencyCode ?: return
        execute(event = event) { interactor.createCashpoint(currency) }.subscribe {
            send(CashpointCreateEffect.CashpointCreated(it, currency))
        }
        interactor.sendAnalyticEvent(
            AnalyticEvent.CashpointCreate.CreateClicked(interactor.franchiseeId, currency)
        )
    }

    /**
     * Cancel and dismiss only report analytics and change no state here.
     */
    private fun onCancelClicked(event: CashpointCreateEvent.CancelClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.CashpointCreate.CancelClicked)
    }

    private fun onDismiss(event: CashpointCreateEvent.Dismiss) {
        interactor.sendAnalyticEvent(AnalyticEvent.CashpointCreate.Dismiss)
    }
}

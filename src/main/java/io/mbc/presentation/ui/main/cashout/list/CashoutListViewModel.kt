/*
 * Drives a paged cashout list screen. It turns UI events into state changes and one-off effects,
 * and it calls the interactor for paging data, badge counts and cashout confirmation. Creating the
 * view model posts the list subscription and shows loading. Mapping each page item also seeds a
 * payload entry for that cashout. Search changes go to the interactor as a filter update on the
 * stream that already exists. The code entry and error for each row live in payloadMap, keyed by
 * cashout id, so handlers that call getValue rely on the paging step having seeded that id first.
 */
package io.mbc.presentation.ui.main.cashout.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import io.mbc.domain.exceptions.network.WrongCodeException
import io.mbc.domain.interactors.cashout.CashoutListInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CashoutListViewModel @Inject constructor(private val interactor: CashoutListInteractor) :
    BaseComposeViewModel<CashoutListState, CashoutListEffect, CashoutListEvent>(
        CashoutListState(), interactor, Translations.CashoutList
    ) {

    /**
     * Posting CashoutList starts the paging subscription, and the loading effect goes out before
     * any page arrives.
     */
    init {
        postExt(CashoutListEvent.CashoutList)
        send(GeneralEffect.Loading(true))
    }

    override fun onHandle(event: CashoutListEvent) {
        when (event) {
            is CashoutListEvent.Data -> setData(event)
            is CashoutListEvent.CashoutList -> subscribeCashouts(event)
            is CashoutListEvent.CashoutUpdateFilter -> onCashoutUpdateFilter(event)
            is CashoutListEvent.MenuOrBackClicked -> onMenuOrBackClicked(event)
            is CashoutListEvent.SearchTextChanged -> onSearchTextChanged(event)
            is CashoutListEvent.DeleteClicked -> onDeleteClicked(event)
            is CashoutListEvent.ClientIdClicked -> onClientIdClicked(event)
            is CashoutListEvent.CodeTextChanged -> onCodeTextChanged(event)
            is CashoutListEvent.ConfirmClicked -> onConfirmClicked(event)
            is CashoutListEvent.TimerFinished -> onTimerFinished(event)
        }
    }

    /**
     * Calls the base handling first, then rebuilds the whole localization block from this screen's
     * translation keys.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = CashoutListState.Localization(
                    title = this@CashoutListViewModel[Translations.CashoutList.Title],
                    subtitle = this@CashoutListViewModel[Translations.CashoutList.Subtitle],
                    searchPlaceholder = this@CashoutListViewModel[Translations.CashoutList.SearchPlaceholder],
                    searchCancel = this@CashoutListViewModel[Translations.CashoutList.SearchCancel],
                    user = this@CashoutListViewModel[Translations.CashoutList.User],
                    username = this@CashoutListViewModel[Translations.CashoutList.Username],
                    code = this@CashoutListViewModel[Translations.CashoutList.Code],
                    confirm = this@CashoutListViewModel[Translations.CashoutList.Confirm],
                    stubEmptyTitle = this@CashoutListViewModel[Translations.CashoutList.StubEmptyTitle],
                    stubEmptySubtitle = this@CashoutListViewModel[Translations.CashoutList.StubEmptySubtitle],
                    stubSearchEmptyTitle = this@CashoutListViewModel[Translations.CashoutList.StubSearchEmptyTitle],
                    stubSearchEmptySubtitle = this@CashoutListViewModel[Translations.CashoutList.StubSearchEmptySubtitle],
                    errorCodeEmpty = this@CashoutListViewModel[Translations.CashoutList.ErrorCodeEmpty],
                    errorCodeInvalid = this@CashoutListViewModel[Translations.CashoutList.ErrorCodeInvalid],
                    errorCodeLimitExceeded = this@CashoutListViewModel[Translations.CashoutList.ErrorCodeLimitExceeded],
                )
            )
        }
    }

    /**
     * Stores whether the menu is available and follows the badge stream without a loading
     * indicator. The badge shows only when totalCount is above zero: a total of 3 shows it and 0
     * hides it.
     */
    private fun setData(event: CashoutListEvent.Data) {
        setState { copy(isMenuAvailable = event.isMenuAvailable) }

        event.execute(interactor.subscribeBadge())
            .noLoading()
            .subscribe { badge ->
                setState { copy(isBadgeVisible = badge.totalCount > 0) }
            }
    }

    /**
     * The search text read here is the one in state when the stream is built. Later searches reach
     * the interactor through updatePagingFilter, not through a new subscription.
     */
    private fun subscribeCashouts(event: CashoutListEvent.CashoutList) {
        event.execute {
            interactor.subscribeCashoutPaging(state.search)
                .map {
                    it.map { data ->
                        // Track a payload for every cashout that has none yet
                        if (state.payloadMap[data.id] == null) {
                            // An entry that already exists is left alone, so typed code and errors
                            // survive when pages are emitted again. A non-null freezeUntilDate
                            // starts the row in the Freezed error, and otherwise there is no
                            // error.
                            setPayloadState(
                                CashoutListState.Payload(
                                    cashoutId = data.id,
                                    codeError = data.freezeUntilDate?.let(CashoutListState.Payload.Error::Freezed),
                                )
                            )
                        }
                        // The player id and name become the item's client fields.
                        CashoutListState.Item(
                            cashoutId = data.id,
                            createAt = data.createAt,
                            amount = data.amount,
                            currencyData = data.currencyData,
                            clientId = data.playerId,
                            clientName = data.playerName,
                        )
                    }
                }
                .cachedIn(viewModelScope)
        }.subscribe { pagingData ->
            setState { copy(itemFlow = pagingData) }
        }
    }

    /**
     * Hands the current search text to the interactor so it can filter the paging stream that is
     * already running.
     */
    private fun onCashoutUpdateFilter(event: CashoutListEvent.CashoutUpdateFilter) {
        interactor.updatePagingFilter(state.search)
    }

    private fun onMenuOrBackClicked(event: CashoutListEvent.MenuOrBackClicked) {
        send(CashoutListEffect.MenuOrBack)
    }

    /**
     * Stores the text first, so the filter update posted next reads the new search.
     */
    private fun onSearchTextChanged(event: CashoutListEvent.SearchTextChanged) {
        setState { copy(search = event.text) }
        postExt(CashoutListEvent.CashoutUpdateFilter)
    }

    private fun onDeleteClicked(event: CashoutListEvent.DeleteClicked) {
        send(CashoutListEffect.CashoutDelete(cashoutId = event.cashoutId))
    }

    /**
     * Puts the clicked client text into the search, which filters the list the same way typing
     * would.
     */
    private fun onClientIdClicked(event: CashoutListEvent.ClientIdClicked) {
        setState { copy(search = event.text) }
        postExt(CashoutListEvent.CashoutUpdateFilter)
    }

    /**
     * getValue throws if no payload was seeded for this id. Typing clears any earlier error,
     * including Freezed.
     */
    private fun onCodeTextChanged(event: CashoutListEvent.CodeTextChanged) {
        setPayloadState(
            state.payloadMap.getValue(event.cashoutId).copy(
                code = event.text,
                codeError = null,
            )
        )
    }

    private fun onConfirmClicked(event: CashoutListEvent.ConfirmClicked) {
        val payload = state.payloadMap.getValue(event.cashoutId)
        // An empty code is rejected locally with the Empty error, and no request is made.
        if (payload.code.isEmpty()) {
            setPayloadState(payload.copy(codeError = CashoutListState.Payload.Error.Empty))
            return
        }
        // Errors from this call are handled by the onError branch below. On success the entry is
        // removed from payloadMap and a success effect carries the amount and currency.
        event.execute(errorHandleMode = ErrorHandleMode.ONLY_LOCAL) {
            interactor.confirmCashout(event.cashoutId, payload.code)
        }
            .subscribe(
                onSuccess = {
                    setState { copy(payloadMap = payloadMap.filterKeys { it != event.cashoutId }.toPersistentMap()) }
                    send(CashoutListEffect.CashoutSuccess(event.amount, event.currencyCode))
                },
                onError = {
                    if (it is WrongCodeException) {
                        // payload is the snapshot taken before the request, so the submitted code
                        // is kept. A freezedDateTime gives Freezed, and without one the error is
                        // Invalid.
                        setPayloadState(payload.copy(
                            codeError = it.freezedDateTime
                                ?.let(CashoutListState.Payload.Error::Freezed)
                                ?: CashoutListState.Payload.Error.Invalid
                        ))
                    } else {
                        // Any other failure becomes an error effect for this cashout, and its
                        // payload is left as it was.
                        send(CashoutListEffect.CashoutError(cashoutId = event.cashoutId))
                    }
                }
            )
    }

    /**
     * When a row's timer ends its error is cleared, so a Freezed row accepts input again.
     */
    private fun onTimerFinished(event: CashoutListEvent.TimerFinished) {
        with(state.payloadMap.getValue(event.cashoutId)) {
            setPayloadState(this.copy(codeError = null))
        }
    }

    /**
     * Adds or replaces the entry for payload.cashoutId. The persistent map returns a new map,
     * which is written back through setState.
     */
    internal fun setPayloadState(payload: CashoutListState.Payload) {
        setState {
            copy(payloadMap = payloadMap.put(payload.cashoutId, payload))
        }
    }
}

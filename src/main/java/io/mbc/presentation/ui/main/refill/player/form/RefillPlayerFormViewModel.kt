/*
 * Drives a form for refilling a player's account from a cashpoint, together with a paged,
 * filterable list of refill requests. Creation posts a Paging event, and a Data event then follows
 * the badge and the verification status. Once the user is verified, a cashpoint is loaded, either
 * the given one or the first in the list, and a Limits event fills in the amount bounds.
 * Submitting checks the amount against those limits and the cashpoint balance before calling
 * createRefillPlayer, and server errors are mapped onto fields or a Failed effect. Tab, search and
 * sort changes update filterAndSort and then post PagingFilterUpdate, which pushes the filter into
 * the interactor.
 */
package io.mbc.presentation.ui.main.refill.player.form

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.exceptions.network.MerchantAccountNotFoundException
import io.mbc.domain.exceptions.network.NotEnoughBalanceException
import io.mbc.domain.exceptions.network.UnavailableException
import io.mbc.domain.exceptions.network.UserNotFoundException
import io.mbc.domain.exceptions.network.WrongUserCurrencyException
import io.mbc.domain.interactors.refill.player.RefillPlayerFormInteractor
import io.mbc.domain.translation.Translations.RefillPlayerForm
import io.mbc.domain.translation.Translations.RefillPlayerForm.AddCashpoint
import io.mbc.domain.translation.Translations.RefillPlayerForm.AddRequest
import io.mbc.domain.translation.Translations.RefillPlayerForm.Canceled
import io.mbc.domain.translation.Translations.RefillPlayerForm.Completed
import io.mbc.domain.translation.Translations.RefillPlayerForm.ErrorAmountLessMin
import io.mbc.domain.translation.Translations.RefillPlayerForm.ErrorAmountMoreBalance
import io.mbc.domain.translation.Translations.RefillPlayerForm.ErrorAmountMoreMax
import io.mbc.domain.translation.Translations.RefillPlayerForm.ErrorPlayerWrongCurrency
import io.mbc.domain.translation.Translations.RefillPlayerForm.ErrorPlayerWrongId
import io.mbc.domain.translation.Translations.RefillPlayerForm.InProcessing
import io.mbc.domain.translation.Translations.RefillPlayerForm.MaxAmount
import io.mbc.domain.translation.Translations.RefillPlayerForm.MinAmount
import io.mbc.domain.translation.Translations.RefillPlayerForm.Name
import io.mbc.domain.translation.Translations.RefillPlayerForm.NoCashpoints
import io.mbc.domain.translation.Translations.RefillPlayerForm.Processed
import io.mbc.domain.translation.Translations.RefillPlayerForm.Received
import io.mbc.domain.translation.Translations.RefillPlayerForm.ReplenishFromCashpoint
import io.mbc.domain.translation.Translations.RefillPlayerForm.Search
import io.mbc.domain.translation.Translations.RefillPlayerForm.SearchCancel
import io.mbc.domain.translation.Translations.RefillPlayerForm.SubtitleEmpty
import io.mbc.domain.translation.Translations.RefillPlayerForm.SubtitleSearch
import io.mbc.domain.translation.Translations.RefillPlayerForm.Title
import io.mbc.domain.translation.Translations.RefillPlayerForm.TitleEmpty
import io.mbc.domain.translation.Translations.RefillPlayerForm.TitleSearch
import io.mbc.domain.translation.Translations.RefillPlayerForm.TransactionNumber
import io.mbc.domain.translation.Translations.RefillPlayerForm.User
import io.mbc.domain.translation.Translations.RefillPlayerForm.Waiting
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState.Amount
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState.Cashpoint
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState.FilterAndSort
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState.PlayerId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class RefillPlayerFormViewModel @Inject constructor(
    private val interactor: RefillPlayerFormInteractor
) :
    BaseComposeViewModel<RefillPlayerFormState, RefillPlayerFormEffect, RefillPlayerFormEvent>(
        RefillPlayerFormState(),
        interactor,
        RefillPlayerForm
    ) {

    /**
     * Cancelled before each resubscription, so repeated Data events do not stack badge streams.
     */
    private var badgeJob: Job? = null
    /**
     * Replaced each time the verification stream reports a verified user, so only the latest
     * cashpoint source writes cashpoint state.
     */
    private var cashpointJob: Job? = null
    /**
     * Cancelled before each new verification subscription, so only one stream follows the status.
     */
    private var verificationJob: Job? = null
    /**
     * Set only by getLimits when the interactor returns non-null data, and read by
     * onAddRequestClicked, which checks isInitialized first because limits may not have arrived
     * yet.
     */
    private lateinit var refillPlayerLimitData: RefillPlayerLimitData


    init {
        // Starts the list subscription at once, using the default filterAndSort values of the
        // initial state.
        postExt(RefillPlayerFormEvent.Paging)
    }

    /**
     * Rebuilds the whole Localization whenever translations arrive. Keys such as
     * RefillPlayerForm.PlayerId, Amount and Cashpoint are written qualified because those short
     * names are imported here as state types.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = RefillPlayerFormState.Localization(
                    title = get(Title),
                    replenishFromCashpoint = get(ReplenishFromCashpoint),
                    playerId = get(RefillPlayerForm.PlayerId),
                    amount = get(RefillPlayerForm.Amount),
                    minAmount = get(MinAmount),
                    maxAmount = get(MaxAmount),
                    addRequest = get(AddRequest),
                    addCashpoint = get(AddCashpoint),
                    noCashpoints = get(NoCashpoints),
                    waiting = get(Waiting),
                    processed = get(Processed),
                    search = get(Search),
                    searchCancel = get(SearchCancel),
                    titleEmpty = get(TitleEmpty),
                    subtitleEmpty = get(SubtitleEmpty),
                    titleSearch = get(TitleSearch),
                    subtitleSearch = get(SubtitleSearch),
                    inProcessing = get(InProcessing),
                    completed = get(Completed),
                    canceled = get(Canceled),
                    user = get(User),
                    name = get(Name),
                    cashpoint = get(RefillPlayerForm.Cashpoint),
                    transactionNumber = get(TransactionNumber),
                    received = get(Received),
                    cancel = get(RefillPlayerForm.Cancel),
                    errorPlayerWrongId = get(ErrorPlayerWrongId),
                    errorPlayerWrongCurrency = get(ErrorPlayerWrongCurrency),
                    errorAmountLessMin = get(ErrorAmountLessMin),
                    errorAmountMoreMax = get(ErrorAmountMoreMax),
                    errorAmountMoreBalance = get(ErrorAmountMoreBalance)
                )
            )
        }
    }

    /**
     * Sends each event type to exactly one handler; the handlers either change state, emit an
     * effect or post a further event.
     */
    override fun onHandle(event: RefillPlayerFormEvent) {
        when (event) {
            is RefillPlayerFormEvent.Data -> setData(event)
            is RefillPlayerFormEvent.Limits -> getLimits(event)
            is RefillPlayerFormEvent.Paging -> subscribeRefillPlayerPaging(event)
            is RefillPlayerFormEvent.PagingFilterUpdate -> updateRefillPlayerPagingFilter(event)
            is RefillPlayerFormEvent.CashpointSelectClicked -> onCashpointSelectClicked(event)
            is RefillPlayerFormEvent.PlayerIdTextChanged -> onPlayerIdTextChanged(event)
            is RefillPlayerFormEvent.AmountTextChanged -> onAmountTextChanged(event)
            is RefillPlayerFormEvent.AddRequestClicked -> onAddRequestClicked(event)
            is RefillPlayerFormEvent.AddCashpointClicked -> onAddCashpointClicked(event)
            is RefillPlayerFormEvent.TabSelected -> onTabSelected(event)
            is RefillPlayerFormEvent.SearchTextChanged -> onSearchTextChanged(event)
            is RefillPlayerFormEvent.SortClicked -> onSortClicked(event)
            is RefillPlayerFormEvent.SortChanged -> onSortChanged(event)
            is RefillPlayerFormEvent.ReceivedClicked -> onReceivedClicked(event)
            is RefillPlayerFormEvent.CancelClicked -> onCancelClicked(event)
        }
    }

    private fun setData(event: RefillPlayerFormEvent.Data) {
        setState {
            copy(isMenuAvailable = event.isMenuAvailable)
        }
        // The badge is followed only when the menu is shown. It is visible when the total count is
        // above zero, and a null badge counts as 0.
        if (event.isMenuAvailable) {
            badgeJob?.cancel()
            badgeJob =
                execute(event, interactor.subscribeBadge())
                    .noLoading()
                    .subscribe {
                        setState {
                            copy(isBadgeVisible = (it?.totalCount ?: 0) > 0)
                        }
                    }
        }
        verificationJob?.cancel()
        verificationJob = execute(
            event,
            interactor.subscribeVerificationStatus()
        ).noLoading().subscribe {
            setState {
                copy(isUserVerified = it?.isVerified == true)
            }
            // With a preselected cashpoint, Limits is posted once per verified emission, before
            // the cashpoint stream is subscribed. Otherwise it is posted for every list emission
            // whose first item is non-null, so a refreshed list also refetches limits.
            if (it?.isVerified == true) {
                // Without a preselected cashpoint the first one of the list is used
                val cashpoint = if (event.cashpointId != null) {
                    postExt(RefillPlayerFormEvent.Limits(event.cashpointId))
                    interactor.getCashpoint(event.cashpointId)
                } else {
                    interactor.getCashpointList().map { cashpointList ->
                        cashpointList.firstOrNull()
                    }.onEach { cashpointData -> cashpointData?.let { postExt(RefillPlayerFormEvent.Limits(it.id)) } }
                }
                // Each verified emission builds a new cashpoint source, so the old subscription is
                // cancelled first to keep two sources from overwriting each other.
                cashpointJob?.cancel()
                cashpointJob =
                    execute(
                        event,
                        cashpoint
                    ).noLoading().subscribe { cashpointData ->
                        setState {
                            // A null emission sets hasCashpoints to false but leaves any earlier
                            // cashpoint in state, because only non-null data reaches
                            // setCashpointState.
                            copy(hasCashpoints = cashpointData != null)
                        }
                        cashpointData?.let { data ->
                            setCashpointState {
                                RefillPlayerFormState.Cashpoint(
                                    cashpointId = data.id,
                                    balance = data.balance,
                                    currencyData = data.currencyData
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Unlike the other subscriptions, this one does not call noLoading. A null result is ignored,
     * so earlier limits and amount bounds stay in place. Min and max are stored as strings
     * formatted with the currency for display, while currency code and minorUnit are kept for
     * input and submission.
     */
    private fun getLimits(event: RefillPlayerFormEvent.Limits) {
        execute(event) {
            interactor.getRefillLimits(event.cashpointId)
        }
            .subscribe {
                refillPlayerLimitData = it ?: return@subscribe
                setState {
                    copy(
                        amount = amount.copy(
                            minAmount = it.currency.format(it.min),
                            maxAmount = it.currency.format(it.max),
                            currency = it.currency.code,
                            minorUnit = it.currency.minorUnit
                        )
                    )
                }
            }
    }

    /**
     * The filter values are read once, at subscription time. Later changes reach the source
     * through updateRefillPlayerPagingFilter instead of a new subscription. cachedIn keeps the
     * mapped pages in viewModelScope, so recollecting flowPagingData does not reload them.
     */
    private fun subscribeRefillPlayerPaging(event: RefillPlayerFormEvent.Paging) {
        execute(event) {
            interactor.subscribeRefillPlayerPaging(
                state.filterAndSort.isActive,
                state.filterAndSort.searchText,
                state.filterAndSort.sortType
            )
                .map { itemResponsePaging ->
                    itemResponsePaging.map { item -> RefillPlayerFormState.Item(item) }
                }
                .cachedIn(viewModelScope)
        }.noLoading().subscribe {
            setState { copy(flowPagingData = it) }
        }
    }

    /**
     * Always posted after a filterAndSort setter has run, so it pushes the values that were just
     * stored.
     */
    private fun updateRefillPlayerPagingFilter(event: RefillPlayerFormEvent.PagingFilterUpdate) {
        interactor.updateRefillPlayerPagingFilter(
            state.filterAndSort.isActive,
            state.filterAndSort.searchText,
            state.filterAndSort.sortType
        )
    }

    /**
     * Does nothing until a cashpoint is in state, because the effect needs its id.
     */
    private fun onCashpointSelectClicked(event: RefillPlayerFormEvent.CashpointSelectClicked) {
        val cashpoint = state.cashpoint ?: return
        send(RefillPlayerFormEffect.CashpointSelectClicked(cashpoint.cashpointId))
    }

    /**
     * The replenish button is enabled only while both the player id and the amount are non-empty.
     * Editing a field clears its previous error.
     */
    private fun onPlayerIdTextChanged(event: RefillPlayerFormEvent.PlayerIdTextChanged) {
        setState {
            copy(
                isReplenishEnabled = event.text.isNotEmpty() && amount.text.isNotEmpty(),
                playerId = playerId.copy(text = event.text, errorType = null)
            )
        }
    }

    /**
     * Mirrors onPlayerIdTextChanged: it takes the new amount text and the stored player id text.
     */
    private fun onAmountTextChanged(event: RefillPlayerFormEvent.AmountTextChanged) {
        setState {
            copy(
                isReplenishEnabled = playerId.text.isNotEmpty() && event.text.isNotEmpty(),
                amount = amount.copy(text = event.text, errorType = null)
            )
        }
    }

    /**
     * Does nothing until a cashpoint and its limits are loaded.
     */
    private fun onAddRequestClicked(event: RefillPlayerFormEvent.AddRequestClicked) {
        val cashpoint = state.cashpoint ?: return
        if (!::refillPlayerLimitData.isInitialized) return
        // Text that is no number, such as a lone ".", counts as 0 and so falls below the minimum.
        val inputAmount = state.amount.text.toDoubleOrNull() ?: 0.0
        // The checks run in order, so only the first failing one is reported. With min 10, max 500
        // and balance 200: 5 gives LESS_MIN, 600 gives MORE_MAX even though it also exceeds the
        // balance, 300 gives MORE_BALANCE, and 150 passes.
        val errorType = when {
            inputAmount < refillPlayerLimitData.min -> RefillPlayerFormState.Amount.ErrorType.LESS_MIN
            inputAmount > refillPlayerLimitData.max -> RefillPlayerFormState.Amount.ErrorType.MORE_MAX
            inputAmount > cashpoint.balance -> RefillPlayerFormState.Amount.ErrorType.MORE_BALANCE
            else -> null
        }
        // A null here clears any earlier amount error before submission.
        setAmountState {
            copy(errorType = errorType)
        }
        if (errorType == null) {
            // ONLY_LOCAL error handling lets the failure lambda below map server errors onto the
            // form instead of generic handling.
            execute(event, errorHandleMode = ErrorHandleMode.ONLY_LOCAL) {
                interactor.createRefillPlayer(
                    cashpoint.cashpointId,
                    state.playerId.text.toLong(),
                    inputAmount,
                    state.amount.currency
                )
            }
                .subscribe(
                    {
                        // On success only a message is sent; the entered player id and amount stay
                        // in the form.
                        send(
                            GeneralEffect.Message(
                                text = get(RefillPlayerForm.Success)
                            )
                        )
                    },
                    {
                        // Currency mismatch and unknown user mark the player id field.
                        // Insufficient balance marks the amount field, as the local balance check
                        // does. Every other error sends the Failed effect.
                        when (it) {
                            is WrongUserCurrencyException ->
                                setPlayerIdState {
                                    copy(errorType = RefillPlayerFormState.PlayerId.ErrorType.WRONG_CURRENCY)
                                }
                            is NotEnoughBalanceException ->
                                setAmountState {
                                    copy(errorType = RefillPlayerFormState.Amount.ErrorType.MORE_BALANCE)
                                }
                            is UserNotFoundException ->
                                setPlayerIdState {
                                    copy(errorType = RefillPlayerFormState.PlayerId.ErrorType.WRONG_ID)
                                }
                            is MerchantAccountNotFoundException,
                            is UnavailableException -> send(RefillPlayerFormEffect.Failed)
                            else -> send(RefillPlayerFormEffect.Failed)
                        }
                    }
                )
        }
    }

    /**
     * Only emits an effect; creating the cashpoint happens outside this view model.
     */
    private fun onAddCashpointClicked(event: RefillPlayerFormEvent.AddCashpointClicked) {
        send(RefillPlayerFormEffect.CashpointCreate)
    }

    /**
     * The waiting tab maps to isActive true and any other tab to false; the list then follows
     * through PagingFilterUpdate.
     */
    private fun onTabSelected(event: RefillPlayerFormEvent.TabSelected) {
        setFilterAndSortState {
            copy(isActive = event.isWaitingTab)
        }
        postExt(RefillPlayerFormEvent.PagingFilterUpdate)
    }

    /**
     * Each text change pushes a new filter; there is no debounce here.
     */
    private fun onSearchTextChanged(event: RefillPlayerFormEvent.SearchTextChanged) {
        setFilterAndSortState {
            copy(searchText = event.text)
        }
        postExt(RefillPlayerFormEvent.PagingFilterUpdate)
    }

    /**
     * Passes the current sort type so the picker can open with it selected.
     */
    private fun onSortClicked(event: RefillPlayerFormEvent.SortClicked) {
        send(RefillPlayerFormEffect.SortClicked(state.filterAndSort.sortType))
    }

    /**
     * Stores the chosen sort and pushes it to the list through PagingFilterUpdate, as tab and
     * search changes do.
     */
    private fun onSortChanged(event: RefillPlayerFormEvent.SortChanged) {
        setFilterAndSortState {
            copy(sortType = event.refillPlayerSortType)
        }
        postExt(RefillPlayerFormEvent.PagingFilterUpdate)
    }

    /**
     * Forwards the transaction id as a confirm effect and changes no state.
     */
    private fun onReceivedClicked(event: RefillPlayerFormEvent.ReceivedClicked) {
        send(RefillPlayerFormEffect.Confirm(event.transactionId))
    }

    /**
     * Forwards the transaction id as a cancel effect and changes no state.
     */
    private fun onCancelClicked(event: RefillPlayerFormEvent.CancelClicked) {
        send(RefillPlayerFormEffect.Cancel(event.transactionId))
    }

    /**
     * The first lambda picks the current cashpoint, which may be null, out of state. The builder
     * receives it and returns the cashpoint to store, so it must not assume an existing value.
     */
    private fun setCashpointState(onNewState: Cashpoint?.() -> Cashpoint) {
        setState({
            cashpoint
        }) { cashpointData ->
            copy(cashpoint = onNewState(cashpointData))
        }
    }

    /**
     * The same pattern for the player id part of state; the builder receives the current PlayerId
     * and returns the replacement.
     */
    private fun setPlayerIdState(onNewState: PlayerId.() -> PlayerId) {
        setState({
            playerId
        }) { playerIdData ->
            copy(playerId = onNewState(playerIdData))
        }
    }

    /**
     * The same pattern for the amount part of state, used by validation and server errors to set
     * or clear errorType.
     */
    private fun setAmountState(onNewState: Amount.() -> Amount) {
        setState({
            amount
        }) { amountData ->
            copy(amount = onNewState(amountData))
        }
    }

    /**
     * The same pattern for filterAndSort; each caller then posts PagingFilterUpdate so the list
     * follows the new values.
     */
    private fun setFilterAndSortState(onNewState: FilterAndSort.() -> FilterAndSort) {
        setState({
            filterAndSort
        }) { filterAndSortData ->
            copy(filterAndSort = onNewState(filterAndSortData))
        }
    }
}

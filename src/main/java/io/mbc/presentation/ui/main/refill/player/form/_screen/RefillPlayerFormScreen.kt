/*
 * Shows the player refill form as a scrolling list backed by paged transaction data, with a top
 * bar that shows either a menu or a back action. The stateful overload turns route arguments into
 * view-model events, forwards one-off effects to navigation callbacks, and hands the collected
 * state to the stateless overload. The stateless overload only draws the state and sends user
 * actions back as events. Both previews go through the stateless overload with a state built from
 * mock data.
 */
package io.mbc.presentation.ui.main.refill.player.form._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormEffect
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormViewModel
import io.mbc.presentation.ui.main.refill.player.form._screen.items.RefillPlayerFormItem
import io.mbc.presentation.ui.main.refill.player.form._screen.items.RefillPlayerFormItemEmpty
import io.mbc.presentation.ui.main.refill.player.form._screen.items.RefillPlayerFormItemFilterAndSort
import io.mbc.presentation.ui.main.refill.player.form._screen.items.RefillPlayerFormItemHeader
import io.mbc.presentation.ui.main.refill.player.form._screen.items.RefillPlayerFormItemTab
import kotlinx.coroutines.flow.flowOf

/**
 * Wires the view model to the caller's navigation: its arguments go in as events, and its effects
 * come out as callback calls.
 */
@Composable
fun RefillPlayerFormScreen(
    viewModel: RefillPlayerFormViewModel = daggerViewModel { Dagger.app.main.refillPlayer.provide().refillPlayerFormViewModel },
    isMenuAvailable: Boolean,
    cashpointId: Long?,
    refillPlayerSortType: RefillPlayerSortType,
    onMenuOrBackClicked: () -> Unit,
    onCashpointSelectClicked: (Long) -> Unit,
    onAddCashpointClicked: () -> Unit,
    onFailed: () -> Unit,
    onSortClicked: (RefillPlayerSortType) -> Unit,
    onConfirmRequest: (Long) -> Unit,
    onCancelRequest: (Long) -> Unit
) {
    // Each new state emitted by the view model recomposes the stateless screen below.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Runs on first composition and again whenever either key changes, so the view model is told
    // the menu mode and cashpoint both at start and on every change of those arguments.
    LaunchedEffect(key1 = isMenuAvailable, key2 = cashpointId) {
        onPostEvent(RefillPlayerFormEvent.Data(isMenuAvailable, cashpointId))
    }

    // Sends the sort type separately from the data event, so a new sort doesn't resend the menu
    // flag or the cashpoint.
    LaunchedEffect(key1 = refillPlayerSortType) {
        onPostEvent(RefillPlayerFormEvent.SortChanged(refillPlayerSortType))
    }

    // Keyed on Unit, so one collector lasts as long as this screen stays in composition and is not
    // restarted on recomposition. Each effect maps to exactly one callback, and the ids it carries
    // are passed on unchanged.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is RefillPlayerFormEffect.CashpointSelectClicked -> onCashpointSelectClicked(effect.cashpointId)
                is RefillPlayerFormEffect.CashpointCreate -> onAddCashpointClicked()
                is RefillPlayerFormEffect.Failed -> onFailed()
                is RefillPlayerFormEffect.SortClicked -> onSortClicked(effect.sortType)
                is RefillPlayerFormEffect.Confirm -> onConfirmRequest(effect.transactionId)
                is RefillPlayerFormEffect.Cancel -> onCancelRequest(effect.transactionId)
            }
        }
    }

    AppGeneralEffects(model = viewModel)

    // Delegates all drawing to the overload that takes a plain state, which the preview also uses.
    RefillPlayerFormScreen(
        state = state,
        onPostEvent = onPostEvent,
        onMenuOrBackClicked = onMenuOrBackClicked
    )
}

/**
 * Stateless body: everything it shows comes from the state, and user input leaves only through
 * onPostEvent or the menu/back callback.
 */
@Composable
fun RefillPlayerFormScreen(
    state: RefillPlayerFormState,
    onPostEvent: (BaseEvent) -> Unit,
    onMenuOrBackClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Theme.colors.primary)
            .statusBarsPadding()
    ) {
        // One callback serves both icons; which icon is shown depends only on
        // state.isMenuAvailable.
        AppTopBar(
            navigationIcon = {
                if (state.isMenuAvailable) {
                    AppTopBarIconMenu(
                        isBadgeVisible = state.isBadgeVisible,
                        onClick = { onMenuOrBackClicked() }
                    )
                } else {
                    AppTopBarIconBack(onClick = { onMenuOrBackClicked() })
                }
            },
            title = state.localization.title
        )

        // Kept across recompositions and set by the filter field's focus changes. While it is
        // true, the header and the spacer above the tabs collapse, so the list starts nearer the
        // filter.
        val isFilterFocused = remember { mutableStateOf(false) }
        // Collects the paging flow held in the state; a new flow instance in a later state is
        // collected in its place.
        val items = state.flowPagingData.collectAsLazyPagingItems()

        // The bottom padding adds 24dp to the inset value, so the last row can scroll clear of the
        // keyboard or navigation bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Theme.colors.white),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = maxOfImeAndNavigationBarDp() + 24.dp
            )
        ) {
            item {
                AnimatedVisibility(!isFilterFocused.value) {
                    RefillPlayerFormItemHeader(state, onPostEvent)
                }
            }

            // The 24dp spacer sits inside the animated block, so it hides together with the header
            // while the tabs stay visible.
            item {
                AnimatedVisibility(!isFilterFocused.value) {
                    AppSpacer(height = 24.dp)
                }
                RefillPlayerFormItemTab(state, onPostEvent)
            }

            item {
                AppSpacer(height = 16.dp)
                // The focus callback writes it.hasFocus straight into isFilterFocused; for
                // example, tapping the filter sets it to true and hides the header items above.
                RefillPlayerFormItemFilterAndSort(state, onPostEvent, { isFilterFocused.value = it.hasFocus })
            }

            item {
                AppSpacer(height = 16.dp)
                // The empty message needs both a zero item count and an idle load state, so it
                // stays hidden while a fetch is running, even though the list is briefly empty
                // during the first load.
                AnimatedVisibility(
                    visible = items.itemCount == 0 && items.loadState.isIdle,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    RefillPlayerFormItemEmpty(state)
                }
            }

            // Each key is the row's transactionId, so ids must be unique across all loaded pages,
            // because a lazy list does not accept duplicate keys. A row whose item is not loaded
            // yet renders nothing.
            items(
                items.itemCount,
                key = items.itemKey { it.transactionId }
            ) { index ->
                val item = items[index] ?: return@items
                RefillPlayerFormItem(state.localization, item, onPostEvent)

                // Spacers go only between rows: with three items, index 0 and 1 get one and index
                // 2 does not.
                if (index != items.itemCount - 1) {
                    AppSpacer(height = 16.dp)
                }
            }
        }

    }
}

/**
 * Renders the stateless screen with mock state and no-op callbacks; its static paging data already
 * holds three rows, so the empty message stays hidden.
 */
@Composable
@Preview
fun RefillPlayerFormScreen_Preview() {
    RefillPlayerFormScreen(
        state = getRefillPlayerFromState(),
        onPostEvent = {},
        onMenuOrBackClicked = {}
    )
}

/**
 * Builds a full form state from mocks for previews. The parameters let a preview switch off
 * cashpoints or verification, or supply its own filter and sort, while every other field stays
 * fixed. The paging flow emits a single page of three items built from the same mock.
 */
fun getRefillPlayerFromState(
    hasCashpoints: Boolean = true,
    isUserVerified: Boolean = true,
    filterAndSort: RefillPlayerFormState.FilterAndSort = RefillPlayerFormState.FilterAndSort()
) = RefillPlayerFormState(
    localization = getRefillPlayerFormLocalization(),
    isUserVerified = isUserVerified,
    hasCashpoints = hasCashpoints,
    cashpoint = RefillPlayerFormState.Cashpoint(
        cashpointId = 123_456L,
        balance = 654_321.0,
        currencyData = Mocks.getCurrencyData()
    ),
    playerId = RefillPlayerFormState.PlayerId("123456"),
    amount = RefillPlayerFormState.Amount(
        text = "1234",
        minAmount = "100 USD",
        maxAmount = "1 000 USD",
        currency = "USD",
        minorUnit = 2
    ),
    isReplenishEnabled = false,
    filterAndSort = filterAndSort,
    flowPagingData = flowOf(
        PagingData.from(
            listOf(
                Mocks.getRefillPlayerData(),
                Mocks.getRefillPlayerData(),
                Mocks.getRefillPlayerData(),
            ).map { RefillPlayerFormState.Item(it) }
        )
    )
)

/**
 * Fills every localization field from the mockValue of its matching translation key, so previews
 * show text without a real translation source.
 */
fun getRefillPlayerFormLocalization() = RefillPlayerFormState.Localization(
    title = Translations.RefillPlayerForm.Title.mockValue,
    replenishFromCashpoint = Translations.RefillPlayerForm.ReplenishFromCashpoint.mockValue,
    playerId = Translations.RefillPlayerForm.PlayerId.mockValue,
    amount = Translations.RefillPlayerForm.Amount.mockValue,
    minAmount = Translations.RefillPlayerForm.MinAmount.mockValue,
    maxAmount = Translations.RefillPlayerForm.MaxAmount.mockValue,
    addRequest = Translations.RefillPlayerForm.AddRequest.mockValue,
    addCashpoint = Translations.RefillPlayerForm.AddCashpoint.mockValue,
    noCashpoints = Translations.RefillPlayerForm.NoCashpoints.mockValue,
    waiting = Translations.RefillPlayerForm.Waiting.mockValue,
    processed = Translations.RefillPlayerForm.Processed.mockValue,
    search = Translations.RefillPlayerForm.Search.mockValue,
    searchCancel = Translations.RefillPlayerForm.SearchCancel.mockValue,
    titleEmpty = Translations.RefillPlayerForm.TitleEmpty.mockValue,
    subtitleEmpty = Translations.RefillPlayerForm.SubtitleEmpty.mockValue,
    titleSearch = Translations.RefillPlayerForm.TitleSearch.mockValue,
    subtitleSearch = Translations.RefillPlayerForm.SubtitleSearch.mockValue,
    inProcessing = Translations.RefillPlayerForm.InProcessing.mockValue,
    completed = Translations.RefillPlayerForm.Completed.mockValue,
    canceled = Translations.RefillPlayerForm.Canceled.mockValue,
    user = Translations.RefillPlayerForm.User.mockValue,
    name = Translations.RefillPlayerForm.Name.mockValue,
    cashpoint = Translations.RefillPlayerForm.Cashpoint.mockValue,
    transactionNumber = Translations.RefillPlayerForm.TransactionNumber.mockValue,
    received = Translations.RefillPlayerForm.Received.mockValue,
    cancel = Translations.RefillPlayerForm.Cancel.mockValue,
    errorPlayerWrongId = Translations.RefillPlayerForm.ErrorPlayerWrongId.mockValue,
    errorPlayerWrongCurrency = Translations.RefillPlayerForm.ErrorPlayerWrongCurrency.mockValue,
    errorAmountLessMin = Translations.RefillPlayerForm.ErrorAmountLessMin.mockValue,
    errorAmountMoreMax = Translations.RefillPlayerForm.ErrorAmountMoreMax.mockValue,
    errorAmountMoreBalance = Translations.RefillPlayerForm.ErrorAmountMoreBalance.mockValue
)

/**
 * The preview localization as a property, for the item previews.
 */
val refillPlayerFormLocalization @JvmName("refillPlayerFormLocalizationMock") get() = getRefillPlayerFormLocalization()

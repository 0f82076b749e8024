/*
 * Shows the home screen as two Compose functions: an outer one that connects a view model from the
 * Dagger graph to navigation callbacks, the lifecycle and deeplink arguments, and an inner one
 * that only draws a HomeState. State flows down from the view model's stateFlow, user actions go
 * back up as BaseEvents through onPostEvent, and one-off effects from effectsFlow become
 * navigation calls through HomeEffectCollector. The inner layout builds two pagers over the same
 * pagerList: a cashpoint carousel on top and a content pager below that follows the carousel's
 * scroll. A single interaction source tracks search-field focus, and that focus collapses the
 * sections around the results.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.core_ui.compose.effects.ObserveLifecycle
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputSearch
import io.mbc.presentation.compose.components.verification.VerificationComponent
import io.mbc.presentation.compose.components.verification.VerificationPayload
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState
import io.mbc.presentation.ui.main.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * This is the stateful entry point. It collects state, turns effects into the navigation
 * callbacks, and posts Resume, Deeplink and PeriodChanged events. The default model comes from a
 * factory that takes the home view model from the Dagger graph, so callers usually pass only the
 * navigation arguments and callbacks.
 */
@Composable
internal fun HomeScreen(
    model: HomeViewModel = (viewModel(factory = object : ViewModelProvider.Factory {
        // The cast is unchecked because create is generic. It holds because viewModel() asks this
        // factory for the declared HomeViewModel type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Dagger.app.main.home.provide().homeViewModel as T
        }
    })),
    cashpointId: Long?,
    dateStartMillis: Long?,
    dateEndMillis: Long?,
    transactionId: Long?,
    onRuleAccept: () -> Unit,
    onWarning: () -> Unit,
    onMenuClicked: () -> Unit,
    onVerificationClicked: () -> Unit,
    onRefillCashpointClicked: (Long) -> Unit,
    onTariffClicked: (Long) -> Unit,
    onCashpointLockedClicked: (Long) -> Unit,
    onCashpointCreateClicked: () -> Unit,
    onRefillPlayerClicked: (Long) -> Unit,
    onCashoutClicked: () -> Unit,
    onPeriodClicked: (Long, Long) -> Unit,
    onReportClicked: (Long, Long, Long) -> Unit,
    onRewardClicked: (Long, Long) -> Unit,
) {
    // Each new HomeState emitted by the view model recomposes the screen.
    val state by model.stateFlow.collectAsState()
    val onPostEvent = model.rememberOnPostEvent()

    // Because the key is Unit, the collector is built once when the screen enters composition. It
    // keeps the callbacks from that first composition, so callbacks passed on later recompositions
    // are not used.
    LaunchedEffect(Unit) {
        model.effectsFlow.collect(
            HomeEffectCollector(
                onRuleAccept = onRuleAccept,
                onWarning = onWarning,
                onMenuClicked = onMenuClicked,
                onVerificationClicked = onVerificationClicked,
                onRefillCashpointClicked = onRefillCashpointClicked,
                onTariffClicked = onTariffClicked,
                onCashpointLockedClicked = onCashpointLockedClicked,
                onCashpointCreateClicked = onCashpointCreateClicked,
                onRefillPlayerClicked = onRefillPlayerClicked,
                onCashoutClicked = onCashoutClicked,
                onPeriodClicked = onPeriodClicked,
                onReportClicked = onReportClicked,
                onRewardClicked = onRewardClicked,
            ),
        )
    }

    AppGeneralEffects(model)

    // The lambda is remembered on onPostEvent, so ObserveLifecycle receives the same instance
    // across recompositions unless the event sink itself changes.
    val onResume = remember(onPostEvent) {
        { onPostEvent(HomeEvent.Resume) }
    }

    ObserveLifecycle(onResume = onResume)

    // This runs on entry and whenever either id changes. A Deeplink event is posted even when both
    // ids are null.
    LaunchedEffect(cashpointId, transactionId) {
        onPostEvent(
            HomeEvent.Deeplink(
                cashpointId = cashpointId,
                transactionId = transactionId,
            ),
        )
    }

    // A period is posted only when both bounds are present, so a half-given range is dropped. For
    // example, a start of 1000 with a null end posts nothing.
    LaunchedEffect(dateStartMillis, dateEndMillis) {
        if (dateStartMillis != null && dateEndMillis != null) {
            onPostEvent(
                HomeEvent.PeriodChanged(
                    dateStartMillis = dateStartMillis,
                    dateEndMillis = dateEndMillis,
                ),
            )
        }
    }

    HomeScreen(
        state = state,
        onPostEvent = onPostEvent,
    )
}

/**
 * This is the stateless layout. It reads only the given state and reports every user action
 * through onPostEvent.
 */
@Composable
internal fun HomeScreen(
    state: HomeState,
    onPostEvent: (BaseEvent) -> Unit,
) {

    // When the list is empty or holds only nulls, the carousel starts at page 0. Otherwise it
    // opens on the cashpoint whose id equals lastViewedCashpointId. indexOfFirst returns -1 when
    // nothing matches, and coerceAtLeast turns that into 0. For example, [Cashpoint 5, Cashpoint
    // 9, CashpointCreate] with last viewed 9 starts at page 1. The initial page is only read when
    // the state is first remembered.
    val pagerState = if (state.pagerList.filterNotNull().isEmpty()) {
        rememberPagerState { state.pagerList.count() }
    } else {
        rememberPagerState(
            initialPage = state.pagerList.indexOfFirst { item ->
                item is HomeState.PagerItem.Cashpoint &&
                    state.lastViewedCashpointId != null &&
                    item.cashpointId == state.lastViewedCashpointId
            }.coerceAtLeast(0),
        ) { state.pagerList.count() }
    }
    // One interaction source is shared by the search fields on every bottom page, so focus in any
    // of them sets isSearchApplied.
    val searchInteractionSource = remember { MutableInteractionSource() }
    val isSearchApplied by searchInteractionSource.collectIsFocusedAsState()
    val scope = rememberCoroutineScope()
    // This reruns when the list or the requested index changes. A scroll happens only for an index
    // above 0 on a non-empty list, so a null or 0 request leaves the carousel where it is.
    LaunchedEffect(state.pagerList, state.pagerScrollToIndex) {
        val scrollToIndex = state.pagerScrollToIndex
        if (state.pagerList.isNotEmpty() && scrollToIndex != null && scrollToIndex > 0) {
            // The scroll runs in the screen's composition scope rather than the effect's own
            // coroutine.
            scope.launch {
                pagerState.scrollToPage(scrollToIndex)
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Theme.colors.primary,
            )
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HomeTopBarComponent(
            state = state,
            onPostEvent = onPostEvent,
        )

        // The carousel is shown only while no search field is focused and the verification status
        // reports verified. A null status hides it.
        AnimatedVisibility(
            visible = (
                !isSearchApplied &&
                    state.verificationStatus?.isVerified == true
                ),
        ) {
            CashpointPagerComponent(
                state = state,
                pagerState = pagerState,
                onPostEvent = onPostEvent,
            )
        }
        // The bottom pager counts the same list as the carousel. It starts at page 0 and is moved
        // by the effect at the end of this layout.
        val bottomPagerState = rememberPagerState { state.pagerList.count() }
        // Page keys must stay unique and stable across list changes. A cashpoint uses its id, the
        // create page uses Long.MAX_VALUE and a null entry a key of its position. An index outside
        // the current list, seen while the list shrinks, falls back to the page index.
        HorizontalPager(
            state = bottomPagerState,
            pageSpacing = 4.dp,
            key = { page ->
                if (state.pagerList.isEmpty() || state.pagerList.lastIndex < page)
                    return@HorizontalPager page
                when (val item = state.pagerList[page]) {
                    HomeState.PagerItem.CashpointCreate -> Long.MAX_VALUE
                    is HomeState.PagerItem.Cashpoint -> item.cashpointId
                    null -> "placeholder_$page"
                }
            },
        ) { page ->
            val pagerItem = state.pagerList[page]
            // Each page is a white sheet with only its top corners rounded, padded above the
            // navigation bar or keyboard.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Theme.colors.white,
                        shape = Theme.shapes.radius16.copy(
                            bottomStart = CornerSize(0.dp),
                            bottomEnd = CornerSize(0.dp),
                        ),
                    )
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .navigationOrImeBottomPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // While searching, the action buttons and, on cashpoint pages, the period selector
                // collapse to leave room for results.
                AnimatedVisibility(
                    visible = !isSearchApplied,
                ) {
                    Column {
                        HomeActionButtonsComponent(
                            state = state,
                            item = pagerItem,
                            onPostEvent = onPostEvent,
                        )
                        // Only cashpoint pages carry a period, so the selector and its spacing are
                        // skipped for the create page and null entries.
                        if (pagerItem is HomeState.PagerItem.Cashpoint) {
                            Spacer(Modifier.height(16.dp))
                            HomePeriodComponent(
                                item = pagerItem,
                                onPostEvent = onPostEvent,
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                    }
                }

                // Cashpoint pages show search, summary and transactions. Any other entry falls
                // through to the verification prompt below.
                if (pagerItem is HomeState.PagerItem.Cashpoint) {
                    // onValueChanged is remembered on pagerItem, so a changed item builds a new
                    // lambda and each SearchTextChanged carries the cashpointId of the page being
                    // typed on.
                    AppInputSearch(
                        text = pagerItem.searchText,
                        placeholder = state.localizationState.search,
                        cancelText = state.localizationState.searchCancel,
                        interactionSource = searchInteractionSource,
                        onValueChanged = remember(onPostEvent, pagerItem) {
                            { text: String ->
                                onPostEvent(
                                    HomeEvent.SearchTextChanged(
                                        cashpointId = pagerItem.cashpointId,
                                        text = text,
                                    ),
                                )
                            }
                        },
                    )
                    // This spacing sits outside the animated block, so it stays between the search
                    // field and the transactions during search.
                    Spacer(Modifier.height(12.dp))
                    // The summary collapses while the search field has focus.
                    AnimatedVisibility(
                        visible = !isSearchApplied,
                    ) {
                        Column {
                            HomeSummaryComponent(
                                item = pagerItem,
                                localizationState = state.localizationState,
                                onPostEvent = onPostEvent,
                            )
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                    // Transactions stay visible during search, so they take the space freed by the
                    // collapsed sections.
                    HomeTransactionsComponent(
                        state = state,
                        item = pagerItem,
                        onPostEvent = onPostEvent,
                    )
                } else {
                    // With a null status, non-cashpoint pages show no verification card.
                    val status = state.verificationStatus
                    if (status != null) {
                        when (status) {
                            // NOT_STARTED and TEMPORARY_RED share the same not-started prompt.
                            // Clicking it posts VerificationClicked, which the view model can turn
                            // into the onVerificationClicked effect.
                            VerificationStatus.NOT_STARTED,
                            VerificationStatus.TEMPORARY_RED,
                            -> {
                                val onClicked = remember(onPostEvent) {
                                    {
                                        onPostEvent(HomeEvent.VerificationClicked)
                                    }
                                }
                                VerificationComponent(
                                    modifier = Modifier.clickable(
                                        onClick = onClicked,
                                    ),
                                    payload = VerificationPayload.NotStarted(
                                        text = state.localizationState.verificationNotStarted,
                                    ),
                                )
                            }
                            // A started verification shows its title and description without a
                            // click handler, since there is nothing to start.
                            VerificationStatus.STARTED -> {
                                VerificationComponent(
                                    payload = VerificationPayload.Started(
                                        title = state.localizationState.verificationStartedTitle,
                                        description = state.localizationState.verificationStartedDescription,
                                    ),
                                )
                            }
                            // These statuses show no card on this page.
                            VerificationStatus.GREEN,
                            VerificationStatus.FINAL_RED,
                            VerificationStatus.UNKNOWN,
                            -> Unit
                        }
                    }
                }
            }
        }
        // Keeps the bottom pager in step with the cashpoint pager while it scrolls.
        LaunchedEffect(pagerState) {
            // Each change of the carousel's page or scroll offset moves the bottom pager to the same page
            // and fraction, so both pagers scroll as one. Example: page 1 at offset 0.3 puts the
            // bottom pager at page 1 plus 0.3.
            snapshotFlow { pagerState.currentPage to pagerState.currentPageOffsetFraction }
                .collect { (page, offset) ->
                    bottomPagerState.requestScrollToPage(
                        page = page,
                        pageOffsetFraction = offset,
                    )
                }
        }
    }
}

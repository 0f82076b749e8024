package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState
import io.mbc.presentation.ui.main.home._screen.items.TransactionItemDate

/**
 * Transactions tab for one cashpoint, with pull-to-refresh, a shimmer placeholder while loading,
 * an empty state, or the paged list.
 */
@Composable
fun HomeTransactionsComponent(
    state: HomeState,
    item: HomeState.PagerItem.Cashpoint,
    onPostEvent: (BaseEvent) -> Unit
) {
    val transactionItems = item.flowTransactions
    // Requests the transactions flow when it has not been created yet
    LaunchedEffect(item) {
        if (transactionItems == null) onPostEvent(HomeEvent.TransactionLoad(item.cashpointId))
    }
    // Nothing is drawn until the flow exists, and paging collection follows this composable's
    // lifetime.
    transactionItems?.collectAsLazyPagingItems()?.let { items ->
        val pullToRefreshState = rememberPullToRefreshState()

        PullToRefreshBox(
            isRefreshing = item.isRefresh,
            onRefresh = remember(item, onPostEvent) {
                { onPostEvent(HomeEvent.Refresh(item.cashpointId, true)) }
            },
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = item.isRefresh,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = Theme.colors.white,
                    color = Theme.colors.primary
                )
            }
        ) {
            // Only a Loading refresh shows the shimmer; an Error refresh falls through to the
            // empty state or the list.
            if (items.loadState.refresh is LoadState.Loading) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    TransactionItemDate(state.languageState, null)
                    ShimmerItemComponent()
                    ShimmerItemComponent()
                    ShimmerItemComponent()
                }
            } else {
                // Posts Refresh with false whenever the refresh load is not Loading, which runs
                // again on every recomposition of this branch.
                onPostEvent(HomeEvent.Refresh(item.cashpointId, false))
                if (items.itemCount == 0) {
                    EmptyItemComponent(state.localizationState)
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Keys must be unique across all entry types, or LazyColumn throws; the !!
                        // needs every keyed index to be loaded.
                        items(count = items.itemCount, key = { index -> items[index]!!.id }) { index ->
                            when (val transaction = items[index]) {
                                is HomeState.TransactionItem.Date -> TransactionItemDate(state.languageState, transaction)
                                is HomeState.TransactionItem.Client -> ClientItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.External -> ExternalItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.Reward -> RewardItemComponent(state.localizationState, transaction, onPostEvent)
                                is HomeState.TransactionItem.Promocode -> PromocodeItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.Correction -> CorrectionItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.Bonus -> BonusItemComponent(state.localizationState, transaction)
                                // A null entry is a not-yet-loaded index and draws nothing.
                                null -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}

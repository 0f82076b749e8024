/*
 * Shows the refill methods available at one cashpoint as a grid of tappable cards. The first
 * overload gets its view model from the Dagger graph and turns the view model's effects into the
 * navigation callbacks it receives. It also asks the view model to load data for the given
 * cashpointId. The second overload only draws the state it is given and turns taps into events. A
 * tap becomes an event, the view model answers with an effect, and the effect calls a callback.
 * Shimmer items are placeholder cards that take no action.
 */
package io.mbc.presentation.ui.refill.cashpoint.list._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import coil3.compose.AsyncImage

import io.mbc.app.R
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.navigationBarPaddingIfImeHiddenDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEffect
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListState
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListViewModel

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateful entry point that connects the view model's state and effects to the UI and to the
 * caller's navigation lambdas.
 */
@Composable
fun RefillCashpointListScreen(
    viewModel: RefillCashpointListViewModel =  viewModel<RefillCashpointListViewModel>(factory = object : ViewModelProvider.Factory {
        // The factory returns the instance from the Dagger graph whatever modelClass is asked for.
        // viewModel() keeps the result in the store owner, so the factory runs only when no
        // instance is stored yet.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Dagger.app.main.refillCashpoint.provide().refillCashpointListViewModel as T
        }
    }),
    cashpointId: Long,
    onBackClicked: () -> Unit,
    onUsdtItemClicked: (cashpointId: Long) -> Unit,
    onGreenbackItemClicked: (
        cashpointId: Long,
        methodId: String,
        paymentSystem: GreenbackPaymentSystem,
        logoUrl: String?
    ) -> Unit,
    onAgentItemClicked: (
        cashpointId: Long,
        agentId: Long
    ) -> Unit
) {
    // Each new value on stateFlow recomposes the stateless overload with the latest state.
    val state by viewModel.stateFlow.collectAsState()
    // Callback that the UI uses to post events to this view model; it is passed down to the
    // stateless overload.
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, so collection starts once when this enters composition and is cancelled when
    // it leaves.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                // Each effect maps to exactly one callback. The Greenback effect's identity is
                // passed as methodId, and the Agent effect's requisiteId is passed as agentId.
                RefillCashpointListEffect.Back -> onBackClicked()
                is RefillCashpointListEffect.Greenback -> onGreenbackItemClicked(
                    effect.cashpointId,
                    effect.identity,
                    effect.paymentSystem,
                    effect.logoUrl
                )
                is RefillCashpointListEffect.Usdt -> onUsdtItemClicked(effect.cashpointId)
                is RefillCashpointListEffect.Agent -> onAgentItemClicked(effect.cashpointId, effect.requisiteId)
            }
        }
    }

    // Posts Data on first composition and again each time cashpointId changes, so the list reloads
    // for a new cashpoint but not on ordinary recomposition.
    LaunchedEffect(key1 = cashpointId) {
        onPostEvent(RefillCashpointListEvent.Data(cashpointId))
    }

    // Hands the collected state and the event poster to the stateless overload.
    RefillCashpointListScreen(state, onPostEvent)
}

/**
 * Stateless rendering of the top bar and the method grid, usable in previews without a view model.
 */
@Composable
fun RefillCashpointListScreen(
    state: RefillCashpointListState,
    onPostEvent: (BaseEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.colors.primary)
            .statusBarsPadding()
    ) {
        // The back icon posts BackClicked instead of calling onBackClicked directly; navigation
        // happens only when the view model answers with the Back effect.
        AppTopBar(
            navigationIcon = {
                AppTopBarIconBack(onClick = {
                    onPostEvent(RefillCashpointListEvent.BackClicked)
                })
            },
            title = state.localization.title,
        )

        // GridCells.Adaptive fits as many columns of at least 156dp as the width allows. Example:
        // a 360dp screen minus 32dp of side padding leaves 328dp, and (328 + 16 spacing) / (156 +
        // 16) gives 2 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(156.dp),
            modifier = Modifier
                .fillMaxSize()
                .background(Theme.colors.gray100),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = navigationBarPaddingIfImeHiddenDp()
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // One card per state item; the grid shows whatever mix of Agent, Greenback, Mbc and
            // Shimmer items the state holds.
            items(state.itemList) { item ->
                Surface(shape = Theme.shapes.radius8, shadowElevation = 8.dp) {
                    // Remembered per card so its press and ripple state survives recomposition;
                    // the same source is given to clickable.
                    val source = remember { MutableInteractionSource() }
                    val indication = ripple()
                    // The Box stacks an optional bonus badge at the top end, drawn above the
                    // content by zIndex(1f), over a centred column with the icon and name. The
                    // badge text comes from formatting bonusInfo with the item's bonusPercentText.
                    Box(
                        Modifier
                            .heightIn(min = 102.dp)
                            .background(Theme.colors.white, Theme.shapes.radius8)
                            .clip(Theme.shapes.radius8)
                            .composed {
                                // composed gives each card its own remembered lastClickTime.
                                // Starting at 0 means the first tap is always far enough from it
                                // to be handled.
                                var lastClickTime by remember { mutableStateOf(0L) }
                                clickable(
                                    interactionSource = source,
                                    indication = indication,
                                    enabled = true
                                ) {
                                    // Ignore clicks that come within a second of the last handled one
                                    val currentTime = System.currentTimeMillis()
                                    // Example: a tap at 5000 ms is handled and sets lastClickTime
                                    // to 5000. A tap at 5600 ms gives a difference of 600 and is
                                    // dropped. A tap at 6000 ms gives exactly 1000 and is handled.
                                    // Dropped taps do not move the window.
                                    if (currentTime - lastClickTime >= 1000) {
                                        // The time is recorded before the item is checked, so a
                                        // tap on a Shimmer card starts the one-second window even
                                        // though it posts no event.
                                        lastClickTime = currentTime
                                        (when (item) {
                                            is RefillCashpointListState.Item.Agent -> RefillCashpointListEvent.AgentMethodSelected(item.id)
                                            is RefillCashpointListState.Item.Greenback -> RefillCashpointListEvent.GreenbackMethodSelected(item.identity)
                                            is RefillCashpointListState.Item.Mbc -> RefillCashpointListEvent.MbcMethodSelected(item.method)
                                            is RefillCashpointListState.Item.Shimmer -> null
                                        })?.let(onPostEvent)
                                    }
                                }
                            }
                            .shimmerLoading(isLoading = item is RefillCashpointListState.Item.Shimmer),
                        contentAlignment = Alignment.Center
                    ) {
                        (when (item) {
                            is RefillCashpointListState.Item.Agent -> item.bonusPercentText
                            is RefillCashpointListState.Item.Greenback -> item.bonusPercentText
                            is RefillCashpointListState.Item.Mbc -> item.bonusPercentText
                            is RefillCashpointListState.Item.Shimmer -> null
                        })?.let { bonusPercentText ->
                            AppText(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .zIndex(1f)
                                    .padding(2.dp)
                                    .background(Theme.colors.main500, Theme.shapes.radius8)
                                    .padding(horizontal = 8.dp, vertical = 5.dp),
                                text = state.localization.bonusInfo.format(bonusPercentText),
                                color = Theme.colors.white,
                                style = Theme.styles.headline_H4
                            )
                        }
                        // Padding sets a top gap of 12dp so the icon sits below the badge row.
                        Column(
                            modifier = Modifier.padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Agent and Greenback cards load a remote logo by URL with Coil, and
                            // Mbc cards use a bundled drawable. A Shimmer card draws nothing here
                            // and has no name, so it keeps only the Box's 102dp minimum height
                            // under the shimmer.
                            when(item) {
                                is RefillCashpointListState.Item.Agent -> {
                                    AsyncImage(
                                        model = item.logoUrl,
                                        modifier = Modifier.size(48.dp),
                                        contentDescription = null
                                    )
                                }
                                is RefillCashpointListState.Item.Mbc -> {
                                    Image(
                                        painter = painterResource(
                                            when (item.method) {
                                                // Only USDT gets its own icon; every other MbcMethod
                                                // falls back to ic_bank.
                                                RefillMethodsData.MbcMethod.USDT -> R.drawable.ic_usdt
                                                else -> R.drawable.ic_bank
                                            }
                                        ),
                                        modifier = Modifier.size(48.dp),
                                        contentDescription = null
                                    )
                                }
                                is RefillCashpointListState.Item.Greenback -> {
                                    AsyncImage(
                                        model = item.logoUrl,
                                        modifier = Modifier.size(48.dp),
                                        contentDescription = null
                                    )
                                }
                                is RefillCashpointListState.Item.Shimmer -> {}
                            }

                            (when (item) {
                                is RefillCashpointListState.Item.Agent -> item.name
                                is RefillCashpointListState.Item.Greenback -> item.name
                                is RefillCashpointListState.Item.Mbc -> item.name
                                is RefillCashpointListState.Item.Shimmer -> null
                            })?.let { name ->
                                AppSpacer(20.dp)
                                // Limited to one line so long names keep every card the same
                                // shape; the preview includes a long agent name to show this.
                                AppText(
                                    text = name,
                                    style = Theme.styles.headline_H4,
                                    color = Theme.colors.black,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Design-time preview of the stateless overload with fixed sample data.
 */
@Preview
@Composable
fun RefillCashpointListScreen_Preview() {
    // The sample covers Mbc, Agent and Greenback cards, each with and without a bonus badge. The
    // two Agent items share id 1L, which only affects the events they would post.
    val state = RefillCashpointListState(
        localization = RefillCashpointListState.Localization(
            bonusInfo = Translations.RefillCashpointList.BonusInfo.mockValue,
            success = Translations.RefillCashpointList.Success.mockValue,
            title = Translations.RefillCashpointList.Title.mockValue
        ),
        itemList = persistentListOf(
            RefillCashpointListState.Item.Mbc(
                method = RefillMethodsData.MbcMethod.USDT,
                name = Translations.RefillCashpointList.Usdt.mockValue,
                bonusPercentText = "1%"
            ),
            RefillCashpointListState.Item.Agent(
                id = 1L,
                logoUrl = "",
                name = "Agent №1",
                bonusPercentText = "2%"
            ),
            RefillCashpointListState.Item.Agent(
                id = 1L,
                logoUrl = "",
                name = "Agent №2 with very long name",
                bonusPercentText = null
            ),
            RefillCashpointListState.Item.Greenback(
                identity = "1",
                logoUrl = "",
                name = Translations.RefillCashpointList.Mastercard.mockValue,
                bonusPercentText = null
            ),
            RefillCashpointListState.Item.Greenback(
                identity = "2",
                logoUrl = "",
                name = Translations.RefillCashpointList.Uzcard.mockValue,
                bonusPercentText = "2%"
            ),
        )
    )

    // The no-op handler makes taps in the preview do nothing.
    RefillCashpointListScreen(state, { _ -> })
}

/*
 * Renders the home screen's horizontal pager of cashpoint cards, a tile for creating a cashpoint
 * and a dot indicator, and reports user actions as HomeEvent values through onPostEvent. The page
 * content comes from state.pagerList: a Cashpoint item draws a full card, CashpointCreate draws
 * the create tile, and a null item draws the same card as a shimmering placeholder. The
 * caller-owned PagerState is shared by the pager, the indicator, the tap-to-scroll handlers and an
 * effect that posts CashpointSelected whenever the current page holds a cashpoint. Each loaded
 * card without a tariff requests one by posting a CashpointTariff event.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import io.mbc.app.R
import io.mbc.core_ui.compose.debounceClickable
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextAutoSize
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState

import kotlinx.coroutines.launch

import mx.platacard.pagerindicator.PagerIndicator
import mx.platacard.pagerindicator.PagerIndicatorOrientation

/**
 * Expects pagerState.pageCount to equal state.pagerList.size, because the page content indexes
 * pagerList directly by page number while keys fall back to the index for positions past the list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CashpointPagerComponent(
    state: HomeState,
    pagerState: PagerState,
    onPostEvent: (BaseEvent) -> Unit
) {
    // This scope is tied to the composition, so scroll animations launched from item taps or
    // indicator dots are cancelled when the component leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Keys let the pager keep each page's remembered state with its item instead of its
        // position, so a reordered or grown list does not move state to the wrong card. The lambda
        // is rebuilt only when state changes, and an index past the end of the list falls back to
        // the plain Int index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = 16.dp
            ),
            pageSpacing = 4.dp,
            key = remember(state) {
                { index: Int ->
                    if (state.pagerList.isNotEmpty() && state.pagerList.size - 1 >= index) {
                        // Keys must be unique across pages: a cashpoint uses its id (id 42 gives
                        // 42L), the create tile uses the fixed value Long.MAX_VALUE, and a
                        // placeholder at index 3 gives the string placeholder_3.
                        when (val item = state.pagerList[index]) {
                            is HomeState.PagerItem.Cashpoint -> item.cashpointId
                            HomeState.PagerItem.CashpointCreate -> Long.MAX_VALUE
                            // Null items are loading placeholders, keyed by their position.
                            null -> "placeholder_$index"
                        }
                    } else index
                }
            },
            snapPosition = SnapPosition.Center,
        ) { page ->
            when (val item = state.pagerList[page]) {
                // The create tile receives its own page index so it can tell whether it is centred
                // before acting on a tap.
                HomeState.PagerItem.CashpointCreate -> CashpointCreateComponent(
                    pagerState = pagerState,
                    page = page,
                    state = state.localizationState,
                    onPostEvent = onPostEvent
                )

                else -> {
                    // Remembered per page so each card keeps a stable click lambda across
                    // recompositions. A tap on a side card animates it to the centre; taps on the
                    // current card or during a running scroll are ignored, so a tap during a fling
                    // does not start a competing animation.
                    val onPagerItemClicked = remember(pagerState, page, coroutineScope) {
                        {
                            if (pagerState.currentPage != page && !pagerState.isScrollInProgress) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(page)
                                }
                            }
                        }
                    }
                    // The nullable cast lets both a real Cashpoint and a null placeholder through
                    // this branch, since CashpointCreate is handled above.
                    CashpointItemComponent(
                        modifier = Modifier
                            .zIndex(1f)
                            .clickable(onClick = onPagerItemClicked),
                        state = state.localizationState,
                        cashpoint = item as HomeState.PagerItem.Cashpoint?,
                        onPostEvent = onPostEvent
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The indicator appears only with two or more pages and animates in or out as pageCount
        // crosses that threshold.
        AnimatedVisibility(
            visible = pagerState.pageCount > 1
        ) {
            val layoutDirection = LocalLayoutDirection.current
            // In a right-to-left layout the indicator is mirrored with a 180 degree Y rotation so
            // the active dot moves in reading direction; left-to-right uses 0.
            val dirRotate = remember(layoutDirection) {
                if (layoutDirection == LayoutDirection.Ltr) 0f else 180f
            }

            val pageCount = pagerState.pageCount
            // Combines page and drag offset into one float, so page 2 dragged 30 percent toward
            // page 3 gives 2.3 and the indicator moves smoothly between dots. Derived state limits
            // recomposition to readers of this value.
            val currentPage = remember(pagerState) {
                derivedStateOf {
                    pagerState.currentPage + pagerState.currentPageOffsetFraction
                }
            }

            val selectedColor = Theme.colors.white
            val unselectedColor = selectedColor.copy(alpha = 0.5f)
            // Tapping a dot animates the pager to that dot's page using the shared scope.
            PagerIndicator(
                pageCount = pageCount,
                currentPageCalculated = currentPage,
                selectedColor = selectedColor,
                unselectedColor = unselectedColor,
                modifier = Modifier
                    .graphicsLayer {
                        rotationY = dirRotate
                    },
                dotCount = 7,
                activeWidth = 8.dp,
                nonActiveWidth = 8.dp,
                nonActiveHeight = 4.dp,
                activeHeight = 8.dp,
                indicatorOrientation = PagerIndicatorOrientation.Horizontal
            ) { pageIndex ->
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pageIndex)
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

    // The effect below restarts whenever this sum or the cashpoint on the current page changes.
    // For example, page 2 of a 5-item list gives 7. Each restart relaunches the collector with the
    // current state captured.
    val currentPageWithOffset = pagerState.currentPage + state.pagerList.size
    // Null when the current page is a placeholder, the create tile or past the end of the list, so
    // changing between those cases does not restart the effect by itself.
    val currentCashpointId = (state.pagerList.getOrNull(pagerState.currentPage) as? HomeState.PagerItem.Cashpoint)?.cashpointId

    // snapshotFlow emits the current page at once and again on each page change; an emission
    // landing on a Cashpoint posts CashpointSelected, while placeholders and the create tile post
    // nothing. Because each restart emits again, the same id is posted once more when, for
    // example, the list grows from 5 to 6 items while page 2 stays current, moving the key from 7
    // to 8.
    LaunchedEffect(currentPageWithOffset, currentCashpointId) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                val item = state.pagerList.getOrNull(page)
                if (item is HomeState.PagerItem.Cashpoint) {
                    onPostEvent(HomeEvent.CashpointSelected(item.cashpointId))
                }
            }
    }
}

/**
 * Draws one cashpoint card, or its loading form when cashpoint is null. isLoading drives the
 * shimmer on text fields, and isActive picks coloured or gray text and, for loaded cards, chooses
 * between the deposit button and the locked badge.
 */
@Composable
private fun CashpointItemComponent(
    modifier: Modifier,
    state: HomeState.LocalizationState,
    cashpoint: HomeState.PagerItem.Cashpoint?,
    onPostEvent: (BaseEvent) -> Unit
) {
    val isLoading = cashpoint == null
    // A null placeholder also counts as inactive, so loading cards use the gray colours.
    val isActive = cashpoint?.isActive == true
    Column(
        modifier = modifier
            .background(
                color = Theme.colors.white,
                shape = Theme.shapes.radius12
            )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Max gives the row the height of its tallest child, which lets the locked
        // badge's fillMaxHeight box span the left column and pin the badge to the top.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the left column whatever width remains after the deposit button or
            // locked badge is measured.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The minimum width keeps a visible shimmer block while the title is still an
                    // empty string.
                    AppText(
                        modifier = Modifier
                            .widthIn(min = 100.dp)
                            .shimmerLoading(isLoading),
                        text = cashpoint?.cashpointTitleText.orEmpty(),
                        color = Theme.colors.gray600,
                        style = Theme.styles.headline_H3
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Posts CashpointIdCopyClicked for a loaded card and does nothing on a
                    // placeholder; the lambda is recreated only when cashpoint or onPostEvent
                    // changes.
                    val onClick = remember(cashpoint, onPostEvent) {
                        {
                            if (cashpoint != null) {
                                onPostEvent(
                                    HomeEvent.CashpointIdCopyClicked(cashpoint.cashpointId)
                                )
                            }
                        }
                    }

                    val interactionSource = remember { MutableInteractionSource() }
                    // An unbounded ripple spreads beyond the 16dp icon, which would otherwise show
                    // too small a touch feedback.
                    val indication = ripple(bounded = false)
                    Icon(
                        painter = painterResource(R.drawable.ic_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = indication,
                                onClick = onClick
                            ),
                        tint = Theme.colors.gray600
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                // Embed the balance as left-to-right text
                val balance = cashpoint?.balanceText.orEmpty().let {
                    "\u202A$it\u202C"
                }

                // A fixed 30dp box keeps the card height steady while the auto-sized balance text
                // changes font size; the end padding separates it from the button or badge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .padding(end = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Step-based auto sizing shrinks the font from 20sp in steps until the balance
                    // fits on one line. The 144dp minimum width keeps the shimmer block visible
                    // when the balance is empty.
                    AppTextAutoSize(
                        modifier = Modifier
                            .widthIn(min = 144.dp)
                            .shimmerLoading(isLoading),
                        text = balance,
                        color = if (isActive) Theme.colors.black else Theme.colors.gray400,
                        style = Theme.styles.headline_H1.let { style ->
                            style.copy(
                                textAlign = TextAlign.Start
                            )
                        },
                        maxLines = 1,
                        autoSize = TextAutoSize.StepBased(
                            maxFontSize = 20.sp
                        )
                    )
                }
            }
            // The locked badge appears only for a loaded, inactive cashpoint; placeholders take
            // the else branch and show a disabled deposit button.
            if (cashpoint != null && !cashpoint.isActive) {
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val interactionSource = remember { MutableInteractionSource() }
                    // cashpoint is a non-null smart cast here because it is a val parameter
                    // already checked by the enclosing if.
                    val onClick = remember(cashpoint, onPostEvent) {
                        {
                            onPostEvent(HomeEvent.CashpointLockedClicked(cashpoint.cashpointId))
                        }
                    }
                    // Modifier order matters: clip comes before clickable so the ripple stays
                    // inside the rounded shape, and padding comes last so the whole pill, padding
                    // included, is tappable.
                    Row(
                        modifier = Modifier
                            .background(
                                color = Theme.colors.error50,
                                shape = Theme.shapes.radius16
                            )
                            .border(
                                width = 1.dp,
                                color = Theme.colors.error200,
                                shape = Theme.shapes.radius16
                            )
                            .clip(Theme.shapes.radius16)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                onClick = onClick
                            )
                            .padding(
                                horizontal = 12.dp,
                                vertical = 4.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppText(
                            text = state.cashpointLocked,
                            color = Theme.colors.error500,
                            style = Theme.styles.headline_H3
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_warning),
                            contentDescription = null,
                            tint = Theme.colors.error500
                        )
                    }
                }
            } else {
                val onClick = remember(cashpoint, onPostEvent) {
                    {
                        if (cashpoint != null) {
                            onPostEvent(HomeEvent.CashpointDepositClicked(cashpoint.cashpointId))
                        }
                    }
                }
                val isEnabled = cashpoint != null
                // Disabled on placeholders, with the click lambda still guarding null.
                // animateContentSize anchored at CenterEnd animates width changes from the right
                // edge, such as when the card loads.
                AppButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .animateContentSize(alignment = Alignment.CenterEnd),
                    text = state.deposit,
                    isEnabled = isEnabled,
                    shape = Theme.shapes.radius8,
                    onClick = onClick
                )
            }
        }
        Spacer(modifier = Modifier.height(2.dp))
        // Tapping anywhere in the tariff row posts CashpointTariffClicked for a loaded card; on a
        // placeholder it does nothing.
        val onClick = remember(cashpoint, onPostEvent) {
            {
                if (cashpoint != null) {
                    onPostEvent(HomeEvent.CashpointTariffClicked(cashpoint.cashpointId))
                }
            }
        }
        Row(
            modifier = Modifier
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shimmers both while the card is loading and while the tariff name is missing, which
            // covers the wait between a card arriving and its requested tariff arriving.
            AppText(
                modifier = Modifier
                    .weight(1f)
                    .shimmerLoading(isLoading || cashpoint?.tariff?.name == null),
                text = cashpoint?.tariff?.name.orEmpty(),
                color = if (isActive) Theme.colors.secondary500 else Theme.colors.gray400,
                style = Theme.styles.headline_H4
            )
            Spacer(modifier = Modifier.width(32.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_cirlce_down),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (isActive) Theme.colors.secondary500 else Theme.colors.gray400
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The fee texts shimmer on the tariff name being null rather than on their own values,
            // so name and fees stop shimmering together.
            AppText(
                modifier = Modifier
                    .widthIn(min = 18.dp)
                    .shimmerLoading(isLoading || cashpoint?.tariff?.name == null),
                text = cashpoint?.tariff?.depositFee.orEmpty(),
                color = if (isActive) Theme.colors.secondary500 else Theme.colors.gray400,
                style = Theme.styles.headline_H4
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_circle_up),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (isActive) Theme.colors.success500 else Theme.colors.gray400
            )
            Spacer(modifier = Modifier.width(2.dp))
            AppText(
                modifier = Modifier
                    .widthIn(min = 18.dp)
                    .shimmerLoading(isLoading || cashpoint?.tariff?.name == null),
                text = cashpoint?.tariff?.cashoutFee.orEmpty(),
                color = if (isActive) Theme.colors.success500 else Theme.colors.gray400,
                style = Theme.styles.headline_H4
            )
        }
    }
    // Runs on first composition and whenever the cashpoint value changes. A loaded cashpoint
    // without a tariff posts CashpointTariff events carrying its id; placeholders and cards that
    // already have a tariff post nothing.
    LaunchedEffect(cashpoint) {
        if (cashpoint != null && cashpoint.tariff == null) {
            onPostEvent(HomeEvent.CashpointTariff(cashpoint.cashpointId))
            onPostEvent(HomeEvent.CashpointTariff(cashpoint.cashpointId))
        }
    }
}

/**
 * Draws the fixed 84dp create tile. A tap while the tile is off centre only animates it to the
 * centre; a tap when it is already the current page posts CashpointCreateClicked. For example,
 * with page 3 current and the tile at page 4, the first tap scrolls to page 4 and a second tap
 * posts the event.
 */
@Composable
private fun CashpointCreateComponent(
    pagerState: PagerState,
    page: Int,
    state: HomeState.LocalizationState,
    onPostEvent: (BaseEvent) -> Unit
) {
    // The tile has its own scope, so its scroll animation is cancelled when the tile leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .height(84.dp)
            .fillMaxWidth()
            .background(
                color = Theme.colors.secondary50,
                shape = Theme.shapes.radius12
            )
            .debounceClickable {
                if (pagerState.currentPage != page) {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                } else {
                    onPostEvent(HomeEvent.CashpointCreateClicked)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_plus_in_circle_16),
                contentDescription = null,
                tint = Theme.colors.secondary500
            )
            Spacer(modifier = Modifier.width(6.dp))
            AppText(
                text = state.cashpointCreate,
                color = Theme.colors.black,
                style = Theme.styles.text_S
            )
        }
    }
}

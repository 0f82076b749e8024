/*
 * Renders the transaction list of one cashpoint page on the home screen. HomeTransactionsComponent
 * posts a load event while the pager item has no paging flow, then collects that flow as lazy
 * paging items inside a pull-to-refresh box. During the refresh load it shows a date header over
 * three shimmer rows; otherwise it shows the empty view or a LazyColumn that sends each
 * HomeState.TransactionItem subtype to its own private row composable. Pull refresh and reward
 * clicks leave this file only as events through onPostEvent, and all row text comes from
 * HomeState.LocalizationState. The previews feed those rows mock translations and sample items.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import io.mbc.app.R
import io.mbc.core.utils.DateTime
import io.mbc.core_ui.compose.toIntRect
import io.mbc.domain.Mocks
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.popup.AppPopup
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextName
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState
import io.mbc.presentation.ui.main.home._screen.items.TransactionItemDate

/**
 * Entry point for one cashpoint page. It needs the whole HomeState for its language and
 * localization sub-states, and the pager item for the cashpoint id, the refresh flag and the
 * paging flow. Nothing is drawn until item.flowTransactions is non-null, so the first composition
 * of a new cashpoint only posts TransactionLoad and then waits for a state update that carries the
 * flow.
 */
@Composable
fun HomeTransactionsComponent(
    state: HomeState,
    item: HomeState.PagerItem.Cashpoint,
    onPostEvent: (BaseEvent) -> Unit
) {
    // Read once per composition. The effect below is keyed on item, so it runs again whenever a
    // different pager item arrives, and posts only while this value is still null.
    val transactionItems = item.flowTransactions
    // Requests the transactions flow when it has not been created yet
    LaunchedEffect(item) {
        if (transactionItems == null) onPostEvent(HomeEvent.TransactionLoad(item.cashpointId))
    }
    // The safe calls make the whole body, including the pull-to-refresh box, disappear while the
    // flow is null. LazyPagingItems then drives recomposition as pages and load states change.
    transactionItems?.collectAsLazyPagingItems()?.let { items ->
        val pullToRefreshState = rememberPullToRefreshState()

        // isRefreshing comes from the pager item, not from the paging load state, so the spinner
        // stays up until the state holder clears isRefresh for this cashpoint.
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
            // Only the refresh load state is checked. Append and prepend loads at the list end do
            // not bring back the shimmer block.
            if (items.loadState.refresh is LoadState.Loading) {
                // Placeholder layout while the first page or a refresh is loading: a date header
                // with no item, then three identical shimmer rows shaped like the real transaction
                // rows.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Passing null as the date item lets the header draw in its placeholder form;
                    // what it shows then is decided inside TransactionItemDate.
                    TransactionItemDate(state.languageState, null)
                    ShimmerItemComponent()
                    ShimmerItemComponent()
                    ShimmerItemComponent()
                }
            } else {
                // Reached on every composition of this branch once the refresh load is no longer
                // Loading. It posts Refresh with the flag false, unlike the pull gesture above,
                // which posts true.
                onPostEvent(HomeEvent.Refresh(item.cashpointId, false))
                // A refresh that ended in LoadState.Error with no loaded items also lands here, so
                // the empty texts are shown in that case as well.
                if (items.itemCount == 0) {
                    EmptyItemComponent(state.localizationState)
                } else {
                    // The list fills the pull-to-refresh box, so its scroll events reach the box's
                    // nested scroll handling and a pull at the top starts a refresh.
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Compose requires lazy keys to be unique within one list, so ids must not
                        // repeat across all TransactionItem kinds in the same paging data. Reading
                        // items[index] also lets paging load more data near the end, and the key
                        // lambda asserts the item is non-null at that index.
                        items(count = items.itemCount, key = { index -> items[index]!!.id }) { index ->
                            when (val transaction = items[index]) {
                                is HomeState.TransactionItem.Date -> TransactionItemDate(state.languageState, transaction)
                                is HomeState.TransactionItem.Client -> ClientItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.External -> ExternalItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.Reward -> RewardItemComponent(state.localizationState, transaction, onPostEvent)
                                is HomeState.TransactionItem.Promocode -> PromocodeItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.Correction -> CorrectionItemComponent(state.localizationState, transaction)
                                is HomeState.TransactionItem.Bonus -> BonusItemComponent(state.localizationState, transaction)
                                // A null slot renders nothing and takes no height.
                                null -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}

// Shimmer placeholder row: an icon box, a title/subtitle column and an end-aligned amount column.
@Composable
private fun ShimmerItemComponent() {
    // Mirrors the real rows: a 40 dp icon square, a 12 dp gap, a weighted text column, another 12
    // dp gap and an end-aligned amount column, all with 8 dp vertical padding, so the list keeps
    // its row rhythm when data replaces the shimmer.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Square shimmer block standing in for the bordered 40 dp transaction icon.
        Box(
            modifier = Modifier
                .size(40.dp)
                .shimmerLoading(true)
        )

        // Same 12 dp gap the data rows use between icon and texts.
        Spacer(modifier = Modifier.width(12.dp))

        // The weight makes this column take all width the fixed icon and amount columns leave, as
        // the title column does in the data rows.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Title bar: a fixed 120 dp width over the H4 headline style, the same style the data
            // row titles use.
            AppText(
                modifier = Modifier
                    .width(120.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )

            // Gap between the title and subtitle shimmer bars.
            Spacer(modifier = Modifier.height(4.dp))

            // Subtitle bar: 72 dp wide, standing in for the time line.
            AppText(
                modifier = Modifier
                    .width(72.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.gray600,
                style = Theme.styles.text_S
            )
        }

        // Gap between the text column and the amount column, matching the data rows.
        Spacer(modifier = Modifier.width(12.dp))

        // End alignment lets the 32 dp bar sit flush with the wider 48 dp bar above it on the end
        // side.
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // Amount bar in the H3 headline style used by the real amount texts.
            AppText(
                modifier = Modifier
                    .width(48.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.black,
                style = Theme.styles.headline_H3
            )

            // Gap between the amount and reward shimmer bars.
            Spacer(modifier = Modifier.height(4.dp))

            // Narrow bar in the position of a client row's reward amount.
            AppText(
                modifier = Modifier
                    .width(32.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.success500,
                style = Theme.styles.text_S
            )
        }
    }
}

// Draws one client transaction row: its type, status, player details, amount and reward,
// with an info popup for completed rewards.
@Composable
private fun ClientItemComponent(
    state: HomeState.LocalizationState,
    client: HomeState.TransactionItem.Client,
) = with(client) {
    // The when has no else branch, so adding a Type constant stops this from compiling until the
    // new type gets an icon here and in the two lookups below.
    val transactionTypeIcon = when (transactionType) {
        TransactionData.Type.DEPOSIT -> R.drawable.ic_arrow_cirlce_down
        TransactionData.Type.CASHOUT -> R.drawable.ic_arrow_circle_up
    }

    // Deposits are tinted with the secondary color and cashouts with the success color.
    val transactionTypeColor = when (transactionType) {
        TransactionData.Type.DEPOSIT -> Theme.colors.secondary500
        TransactionData.Type.CASHOUT -> Theme.colors.success500
    }

    // The localized template is filled with the transaction id through String.format, so each
    // template needs exactly one placeholder that fits a number.
    val transactionTitle = when (transactionType) {
        TransactionData.Type.DEPOSIT -> state.transactionDepositTitle.format(id)
        TransactionData.Type.CASHOUT -> state.transactionCashoutTitle.format(id)
    }

    // Status maps to three groups: COMPLETED is green, CANCELED and EXPIRED share the red group,
    // and every other status falls into the in-process group. For example, a CANCELED deposit gets
    // a light red background behind red text.
    val statusBackgroundColor = when (transactionStatus) {
        TransactionData.Status.COMPLETED -> Theme.colors.success50
        TransactionData.Status.CANCELED, TransactionData.Status.EXPIRED -> Theme.colors.error50
        else -> Theme.colors.secondary50
    }
    // Text color follows the same three groups as the background above, so the two must change
    // together.
    val statusColor = when (transactionStatus) {
        TransactionData.Status.COMPLETED -> Theme.colors.success500
        TransactionData.Status.CANCELED, TransactionData.Status.EXPIRED -> Theme.colors.error500
        else -> Theme.colors.secondary500
    }
    // EXPIRED has no text of its own and shows the canceled label.
    val statusText = when (transactionStatus) {
        TransactionData.Status.COMPLETED -> state.transactionStatusCompleted
        TransactionData.Status.CANCELED, TransactionData.Status.EXPIRED -> state.transactionStatusCanceled
        else -> state.transactionStatusInProcess
    }

    // Row layout: bordered type icon, weighted text column, end-aligned amount column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The wrapper box holds only the icon and adds no layout of its own.
        Box {
            // Border is drawn before padding, so the 1 dp outline surrounds the full 40 dp square
            // and the 10 dp padding shrinks the glyph to a 20 dp area inside it.
            Icon(
                modifier = Modifier
                    .size(40.dp)
                    .border(
                        width = 1.dp,
                        color = Theme.colors.gray400,
                        shape = Theme.shapes.radius8,
                    )
                    .padding(10.dp),
                painter = painterResource(transactionTypeIcon),
                tint = transactionTypeColor,
                contentDescription = null,
            )
        }
        // Gap between icon and texts.
        Spacer(modifier = Modifier.width(12.dp))
        // The weight gives the texts whatever width the icon and amount leave, so long titles and
        // names use this column's space instead of pushing the amount out.
        Column(Modifier.weight(1f)) {
            // Formatted title from the type lookup above.
            AppText(
                text = transactionTitle,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )
            // Meta line: time, a dot, the player id and, when present, another dot and the player
            // name.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // timeText comes already formatted in the item.
                AppText(
                    text = timeText,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S
                )
                // Round 4 dp separator dot with 6 dp on each side.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .size(4.dp)
                        .background(
                            color = Theme.colors.gray600,
                            shape = CircleShape
                        )
                )
                // Player id put into the localized template through String.format.
                AppText(
                    text = state.transactionPlayerId.format(playerId),
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S
                )

                // Both the dot and the name are skipped for a null or empty name, so the line
                // never ends with a trailing separator.
                if (!playerName.isNullOrEmpty()) {
                    // Same separator dot as after the time.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 6.dp)
                            .size(4.dp)
                            .background(
                                color = Theme.colors.gray600,
                                shape = CircleShape
                            )
                    )
                    // The name goes through AppTextName rather than AppText.
                    AppTextName(
                        name = playerName,
                        color = Theme.colors.gray600,
                        style = Theme.styles.text_S
                    )
                }
            }
            // Status chip: padding follows background, so the colored rounded shape includes the 4
            // by 2 dp inset around the text.
            AppText(
                modifier = Modifier
                    .background(
                        color = statusBackgroundColor,
                        shape = Theme.shapes.radius6
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                text = statusText,
                color = statusColor,
                style = Theme.styles.headline_H4
            )
        }
        // Gap between the texts and the amount column.
        Spacer(modifier = Modifier.width(12.dp))
        // No weight here, so this column is measured at its content width and placed after the
        // weighted text column.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.End
        ) {
            // The amount text is forced to left-to-right text direction, so signs and digits keep
            // their order in right-to-left locales.
            AppText(
                text = amountText,
                color = Theme.colors.black,
                style = Theme.styles.headline_H3.copy(
                    textDirection = TextDirection.Ltr,
                )
            )
            // The reward line and its spacer appear only when the item carries a reward text.
            if (rewardAmountText != null) {
                // Small gap between amount and reward line.
                Spacer(Modifier.height(2.dp))
                // The left-to-right layout direction keeps the plus icon, reward text and info
                // icon in that order in right-to-left locales too.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Reward line: plus icon, reward text and, for completed transactions, an info
                    // icon that opens a popup.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Icon size comes from the drawable, since no size modifier is set.
                        Icon(
                            painter = painterResource(R.drawable.ic_plus_in_circle),
                            tint = Theme.colors.success500,
                            contentDescription = null,
                        )
                        // Gap between the plus icon and the reward text.
                        Spacer(Modifier.width(4.dp))
                        // Reward amount in the success color, matching the plus icon.
                        AppText(
                            text = rewardAmountText,
                            color = Theme.colors.success500,
                            style = Theme.styles.text_S
                        )
                        // The info icon and popup exist only for COMPLETED transactions; other
                        // statuses show the reward text alone.
                        if (transactionStatus == TransactionData.Status.COMPLETED) {
                            // Remembered inside this branch, so the flag resets to hidden when the
                            // status leaves COMPLETED and this branch leaves the composition.
                            var isPopupVisible by remember { mutableStateOf(false) }
                            // Window bounds of the info icon, used as the popup anchor; it stays
                            // at zero until the icon has been laid out once.
                            var popupRect by remember { mutableStateOf(IntRect.Zero) }
                            // Gap between the reward text and the info icon.
                            Spacer(Modifier.width(4.dp))
                            // The click only opens the popup; closing is done by the popup's
                            // dismiss callback or its close icon.
                            Icon(
                                modifier = Modifier
                                    .clickable {
                                        // Opens the popup on the next composition.
                                        isPopupVisible = true
                                    }
                                    .onGloballyPositioned {
                                        // Runs after each placement, so the anchor follows the
                                        // icon when the row moves, for example while the list
                                        // scrolls.
                                        popupRect = it.boundsInWindow().toIntRect()
                                    },
                                painter = painterResource(R.drawable.ic_attention),
                                tint = Theme.colors.gray600,
                                contentDescription = null
                            )
                            // AppPopup enters the composition only while the flag is set.
                            if (isPopupVisible) {
                                // The popup is placed relative to the stored icon bounds; a
                                // dismiss request, such as a tap outside, clears the flag.
                                AppPopup(
                                    anchorBounds = popupRect,
                                    onDismissRequest = {
                                        isPopupVisible = false
                                    },
                                ) {
                                    // The width is capped at 230 dp so the description wraps
                                    // rather than spreading across the screen.
                                    Column(
                                        modifier = Modifier
                                            .widthIn(max = 230.dp)
                                            .padding(16.dp),
                                    ) {
                                        // Remembered for the popup's lifetime and passed with the
                                        // ripple below to the close icon's clickable.
                                        val interactionSource =
                                            remember { MutableInteractionSource() }
                                        // An unbounded ripple spreads past the 20 dp close icon
                                        // instead of being clipped to it.
                                        val ripple = ripple(
                                            bounded = false,
                                        )
                                        // Header row: weighted title and the close icon at the
                                        // end.
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            // The weight keeps the close icon visible by making
                                            // the title wrap instead of taking its space.
                                            AppText(
                                                modifier = Modifier.weight(1f),
                                                text = state.transactionPopupTitle,
                                                color = Theme.colors.black,
                                                style = Theme.styles.headline_H3
                                            )
                                            // The close icon hides the popup with the same effect
                                            // as a dismiss request.
                                            Icon(
                                                modifier = Modifier
                                                    .size(20.dp)
                                                    .clickable(
                                                        interactionSource = interactionSource,
                                                        indication = ripple,
                                                        onClick = {
                                                            isPopupVisible = false
                                                        }
                                                    ),
                                                painter = painterResource(R.drawable.ic_close),
                                                tint = Theme.colors.black,
                                                contentDescription = null
                                            )
                                        }
                                        // Gap between the header and the description.
                                        Spacer(Modifier.height(12.dp))
                                        // Static localized description; it does not depend on the
                                        // transaction.
                                        AppText(
                                            text = state.transactionPopupDescription,
                                            color = Theme.colors.gray600,
                                            style = Theme.styles.text_S
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Draws an external transaction row: its icon, title, time,
// optional bank or USDT subtitle and amount.
@Composable
private fun ExternalItemComponent(
    state: HomeState.LocalizationState,
    external: HomeState.TransactionItem.External,
) {
    // Picks an optional third text line from the payment kind: C2C shows the bank subtitle, USDT
    // the USDT subtitle, and GREENBACK_CUSTOM or a missing payment show none.
    val subtitle2 =
        when (external.transactionPayment) {
            TransactionData.Payment.C2C -> state.transactionExternalSubtitleBank
            TransactionData.Payment.USDT -> state.transactionExternalSubtitleUsdt
            TransactionData.Payment.GREENBACK_CUSTOM, null -> null
        }

    // Same row layout as the client row, without status or reward.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box aligned top start around the bordered icon.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Image rather than Icon, so the drawable keeps its own colors with no tint.
            Image(
                painter = painterResource(R.drawable.ic_transaction_external),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(40.dp)
                        .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                        .padding(10.dp),
            )
        }
        // Gap between icon and texts.
        Spacer(modifier = Modifier.width(12.dp))
        // Weighted text column: title, time and the optional subtitle.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fixed localized title, the same for all external transactions.
            AppText(
                text = state.transactionExternalTitle,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4,
            )
            // Preformatted time from the item.
            AppText(
                text = external.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S,
            )
            // The line is left out entirely when no subtitle was chosen, so the row stays two
            // lines tall.
            subtitle2?.let {
                // Subtitle in the secondary text style.
                AppText(
                    text = it,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S,
                )
            }
        }
        // Gap before the amount column.
        Spacer(modifier = Modifier.width(12.dp))
        // The amount column is measured at its content width.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Left-to-right text direction keeps the amount's sign and digits in order in
            // right-to-left locales.
            AppText(
                text = external.amountText,
                color = Theme.colors.black,
                style = Theme.styles.headline_H3.copy(
                    textDirection = TextDirection.Ltr
                ),
            )
        }
    }
}

// A clickable row that shows a reward's icon, titles, and amount.
@Composable
private fun RewardItemComponent(
    state: HomeState.LocalizationState,
    reward: HomeState.TransactionItem.Reward,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // The clickable covers the whole padded row, so a tap anywhere posts TransactionClicked with
    // this reward's cashpoint id and transaction id; this is the only row kind in the file that
    // reacts to clicks.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { onPostEvent(HomeEvent.TransactionClicked(cashpointId = reward.cashpointId, transactionId = reward.id)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon
        Box {
            // Image without tint, so the reward drawable keeps its own colors.
            Image(
                painterResource(R.drawable.ic_transaction_reward),
                contentDescription = null,
                Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp)
            )
        }

        // Gap between icon and texts.
        Spacer(Modifier.width(12.dp))

        // Texts
        Column(Modifier.weight(1f)) {

            // Fixed localized title for reward rows.
            AppText(
                text = state.transactionRewardTitle,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )

            // Preformatted time from the item.
            AppText(
                text = reward.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S
            )

            // Only rewards flagged as paid with changes get the extra note line.
            if (reward.isPaidWithChanges) {

                // Note line: attention icon followed by the localized reward subtitle.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Positional arguments: painter, then a null content description.
                    Icon(painterResource(R.drawable.ic_attention), null, tint = Theme.colors.gray600)
                    // The start padding separates the note text from the icon.
                    AppText(
                        text = state.transactionRewardSubtitle,
                        modifier = Modifier.padding(start = 4.dp),
                        color = Theme.colors.gray600,
                        style = Theme.styles.text_S
                    )
                }
            }

        }

        // Gap before the amount column.
        Spacer(Modifier.width(12.dp))

        // Amount
        Column(horizontalAlignment = Alignment.End) {

            // Reward amounts use the success color and left-to-right text direction.
            AppText(
                text = reward.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr)
            )

        }
    }
}

// Draws a single promocode row: its icon, its title with the code and time, and its amount.
@Composable
private fun PromocodeItemComponent(state: HomeState.LocalizationState, promocode: HomeState.TransactionItem.Promocode) {
    // Same row layout as the other plain transaction rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box aligned top start around the tinted icon.
        Box(contentAlignment = Alignment.TopStart) {
            // Tinted with the primary color, unlike the untinted images of the external and reward
            // rows.
            Icon(
                painter = painterResource(R.drawable.ic_transaction_promocode),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp),
                tint = Theme.colors.primary,
            )
        }
        // Gap between icon and texts.
        Spacer(modifier = Modifier.width(12.dp))
        // Weighted text column with title and time.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The localized template is filled with the promocode's code through String.format, so
            // it needs a placeholder that fits a string.
            AppText(
                text = state.transactionPromocodeTitle.format(promocode.promocodeCode),
                color = Theme.colors.black,
                style = Theme.styles.headline_H4,
            )
            // Preformatted time from the item.
            AppText(
                text = promocode.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S,
            )
        }
        // Gap before the amount column.
        Spacer(modifier = Modifier.width(12.dp))
        // End-aligned amount column measured at its content width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Promocode amounts use the success color and left-to-right text direction.
            AppText(
                text = promocode.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr)
            )
        }
    }
}

// The correction item row: an icon, the correction text with time and rate, and the amount.
@Composable
private fun CorrectionItemComponent(
    state: HomeState.LocalizationState,
    correction: HomeState.TransactionItem.Correction
) {
    // Same row layout as the other plain transaction rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Wrapper box for the icon; the bare Modifier adds nothing.
        Box(modifier = Modifier) {
            // Icon tinted with the primary color inside the bordered 40 dp square.
            Icon(
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp),
                painter = painterResource(R.drawable.ic_transaction_correction),
                contentDescription = null,
                tint = Theme.colors.primary
            )
        }
        // Gap between icon and texts.
        Spacer(modifier = Modifier.width(12.dp))
        // Weighted text column: title, then the time and rate line.
        Column(modifier = Modifier.weight(1f)) {
            // Fixed localized title for correction rows.
            AppText(
                text = state.transactionCorrection,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4,
            )
            // Meta line: time, separator dot, attention icon and the rate text. The rate text
            // comes from localization and is the same for every correction.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Preformatted time from the item.
                AppText(
                    text = correction.timeText,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S,
                )
                // Same 4 dp round separator used in client rows.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .size(4.dp)
                        .background(color = Theme.colors.gray600, shape = CircleShape)
                )
                // Attention icon before the rate note, sized by its drawable.
                Icon(
                    painter = painterResource(R.drawable.ic_attention),
                    contentDescription = null,
                    tint = Theme.colors.gray600
                )
                // The start padding keeps the rate text clear of the icon.
                AppText(
                    modifier = Modifier.padding(start = 4.dp),
                    text = state.transactionCorrectionRate,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S,
                )
            }
        }
        // Gap before the amount column.
        Spacer(modifier = Modifier.width(12.dp))
        // End-aligned amount column.
        Column(horizontalAlignment = Alignment.End) {
            // Correction amounts use the success color and left-to-right text direction.
            AppText(
                text = correction.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr),
            )
        }
    }
}

/**
 * Bonus row: a tinted bonus icon, a weighted column with the localized bonus title and the time,
 * and the amount in the success color. It takes no click handler, so the row does not react to
 * taps.
 */
@Composable
private fun BonusItemComponent(
    state: HomeState.LocalizationState,
    bonus: HomeState.TransactionItem.Bonus
) {
    // The zero horizontal padding leaves the side insets to the parent, as in the other rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box aligned top start around the tinted icon.
        Box(contentAlignment = Alignment.TopStart) {
            // Icon with the primary tint inside the bordered 40 dp square.
            Icon(
                painter = painterResource(R.drawable.ic_transaction_bonus),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp),
                tint = Theme.colors.primary
            )
        }

        // Gap between icon and texts.
        Spacer(Modifier.width(12.dp))
        // Title (top) and time (below) aligned to the Start
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed localized title for bonus rows.
            AppText(
                text = state.transactionBonus,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )
            // Preformatted time from the item.
            AppText(
                text = bonus.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S,
            )
        }
        // Gap before the amount column.
        Spacer(Modifier.width(12.dp))
        // Amount aligned to the End, always laid out left-to-right
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            // Left-to-right text direction keeps the sign and digits in order.
            AppText(
                text = bonus.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr)
            )
        }
    }
}

/**
 * Shown when the refresh has finished with no items. The vertical scroll gives PullToRefreshBox a
 * nested-scroll child, so a pull down still triggers a refresh from the empty state. Both texts
 * fill the width and are centered.
 */
@Composable
fun EmptyItemComponent(
    state: HomeState.LocalizationState
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .padding(vertical = 24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Title in the large H2 style, centered across the full width.
    AppText(
        modifier = Modifier
            .fillMaxWidth(),
        text = state.transactionEmptyTitle,
        color = Theme.colors.black,
        style = Theme.styles.headline_H2,
        textAlign = TextAlign.Center
    )
    // Gap between title and subtitle.
    Spacer(modifier = Modifier.height(8.dp))
    // Subtitle in gray with the H3 style, centered like the title.
    AppText(
        modifier = Modifier
            .fillMaxWidth(),
        text = state.transactionEmptySubtitle,
        color = Theme.colors.gray600,
        style = Theme.styles.headline_H3,
        textAlign = TextAlign.Center
    )
}

/**
 * Preview of a CANCELED deposit that has a reward text: the chip uses the error colors and no info
 * icon is drawn, because that icon needs COMPLETED.
 */
@Preview
@Composable
fun DepositItemComponentPreview() {
    // White background and 16 dp side padding stand in for the screen's surface and insets.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
    ) {
        // Only the localization fields the client row reads are set; the other fields use their
        // defaults.
        ClientItemComponent(
            HomeState.LocalizationState(
                transactionDepositTitle = Translations.Home.ItemTransactionDepositTitle.mockValue,
                transactionCashoutTitle = Translations.Home.ItemTransactionCashoutTitle.mockValue,
                transactionPlayerId = Translations.Home.TransactionPlayerId.mockValue,
                transactionStatusCompleted = Translations.Home.TransactionStatusCompleted.mockValue,
                transactionStatusCanceled = Translations.Home.TransactionStatusCanceled.mockValue,
                transactionStatusInProcess = Translations.Home.TransactionStatusInProcess.mockValue,
                transactionPopupTitle = Translations.Home.TransactionPopupTitle.mockValue,
                transactionPopupDescription = Translations.Home.TransactionPopupDescription.mockValue
            ),
            HomeState.TransactionItem.Client(
                id = 12345,
                timeInMillis = DateTime().millis,
                timeText = "12:34",
                transactionType = TransactionData.Type.DEPOSIT,
                transactionStatus = TransactionData.Status.CANCELED,
                amountText = "+123 USD",
                rewardAmountText = "1.5 USD",
                playerId = 123456789,
                playerName = "Иван И."
            )
        )
    }
}

/**
 * Preview of a COMPLETED cashout, which shows the green chip and the reward info icon, and uses a
 * long player name to check how the meta line handles width.
 */
@Preview
@Composable
fun CashoutItemComponentPreview() {
    // Same white padded frame as the deposit preview.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
    ) {
        // Same localization setup as the deposit preview, with a completed cashout item.
        ClientItemComponent(
            HomeState.LocalizationState(
                transactionDepositTitle = Translations.Home.ItemTransactionDepositTitle.mockValue,
                transactionCashoutTitle = Translations.Home.ItemTransactionCashoutTitle.mockValue,
                transactionPlayerId = Translations.Home.TransactionPlayerId.mockValue,
                transactionStatusCompleted = Translations.Home.TransactionStatusCompleted.mockValue,
                transactionStatusCanceled = Translations.Home.TransactionStatusCanceled.mockValue,
                transactionStatusInProcess = Translations.Home.TransactionStatusInProcess.mockValue,
                transactionPopupTitle = Translations.Home.TransactionPopupTitle.mockValue,
                transactionPopupDescription = Translations.Home.TransactionPopupDescription.mockValue
            ),
            HomeState.TransactionItem.Client(
                id = 12345,
                timeInMillis = DateTime().millis,
                timeText = "12:34",
                transactionType = TransactionData.Type.CASHOUT,
                transactionStatus = TransactionData.Status.COMPLETED,
                amountText = "-123 USD",
                rewardAmountText = "1.5 USD",
                playerId = 123456789,
                playerName = "Иванннннннннннннннн И."
            )
        )
    }
}

/**
 * Preview of an external row with C2C payment, so the bank subtitle line is shown.
 */
@Composable
@Preview
fun ExternalItemComponentPreview() {
    // White padded frame aligned top start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the three external texts are set in the localization state.
        ExternalItemComponent(
            state = HomeState.LocalizationState(
                transactionExternalSubtitleBank = Translations.Home.ItemTransactionExternalSubtitleBank.mockValue,
                transactionExternalSubtitleUsdt = Translations.Home.ItemTransactionExternalSubtitleUsdt.mockValue,
                transactionExternalTitle = Translations.Home.ItemTransactionExternalTitle.mockValue
            ),
            external = HomeState.TransactionItem.External(
                -1L,
                -1L,
                "12:34",
                TransactionData.Payment.C2C,
                "+123 USD"
            )
        )
    }
}

/**
 * Preview of a reward row with a no-op event handler, so clicking it in the preview does nothing.
 */
@Composable
@Preview
fun RewardItemComponentPreview() {
    // White padded frame aligned top start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the reward title and subtitle are set; the currency data comes from Mocks.
        RewardItemComponent(
            state = HomeState.LocalizationState(
                transactionRewardTitle = Translations.Home.ItemTransactionRewardTitle.mockValue,
                transactionRewardSubtitle = Translations.Home.ItemTransactionRewardSubtitle.mockValue
            ),
            reward = HomeState.TransactionItem.Reward(
                -1L,
                -1L,
                -1L,
                "12:34",
                true,
                "+123 USD",
                0.0,
                0.0,
                Mocks.getCurrencyData()
            ),
            onPostEvent = {}
        )
    }
}

/**
 * Preview of a promocode row whose title is formatted with a sample code.
 */
@Composable
@Preview
fun PromocodeItemComponentPreview() {
    // White padded frame aligned top start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the promocode title template is set in the localization state.
        PromocodeItemComponent(
            state = HomeState.LocalizationState(
                transactionPromocodeTitle = Translations.Home.ItemTransactionPromocodeTitle.mockValue
            ),
            promocode = HomeState.TransactionItem.Promocode(
                -1L,
                -1L,
                "12:34",
                "PROMOCODE_PREVIEW",
                "+123 USD"
            )
        )
    }
}

/**
 * Preview of a correction row with its fixed rate note.
 */
@Composable
@Preview
fun CorrectionItemComponentPreview() {
    // White padded frame aligned top start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the correction title and rate texts are set.
        CorrectionItemComponent(
            state = HomeState.LocalizationState(
                transactionCorrection = Translations.Home.TransactionCorrection.mockValue,
                transactionCorrectionRate = Translations.Home.TransactionCorrectionRate.mockValue
            ),
            correction = HomeState.TransactionItem.Correction(
                -1L,
                -1L,
                "12:34",
                "+123 USD"
            )
        )
    }
}

/**
 * Internal preview of a bonus row built from named arguments.
 */
@Preview
@Composable
internal fun BonusItemComponentPreview() {
    // White frame with 16 dp side padding and no vertical padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the bonus title is set in the localization state.
        BonusItemComponent(
            HomeState.LocalizationState(
                transactionBonus = Translations.Home.TransactionBonus.mockValue,
            ),
            bonus = HomeState.TransactionItem.Bonus(
                id = -1L,
                timeInMillis = -1L,
                timeText = "12:34",
                amountText = "+123 USD",
            ),
        )
    }
}

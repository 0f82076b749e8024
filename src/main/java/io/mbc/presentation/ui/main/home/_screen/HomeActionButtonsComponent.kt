/*
 * Draws two equal-width action tiles on the home screen, one to refill a player account and one
 * for cashout requests. Both are enabled and colored only when the current pager item is an active
 * Cashpoint; otherwise they turn gray and ignore taps. A tap posts a HomeEvent carrying that
 * cashpoint's id through onPostEvent. The refill tile drops taps that come within one second of
 * the last accepted one. The cashout tile shows a badge with state.cashoutCount whenever that
 * count is above zero, and both labels come from state.localizationState.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState

/**
 * The state supplies the label texts and cashout count, item decides whether the tiles are active
 * and which cashpoint id is sent, and onPostEvent receives the click events.
 */
@Composable
fun HomeActionButtonsComponent(
    state: HomeState,
    item: HomeState.PagerItem?,
    onPostEvent: (BaseEvent) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Remembered so the press and ripple state of the refill tile stays the same object across
        // recompositions.
        val cashpointSource = remember { MutableInteractionSource() }
        // This is false when item is null, is any other pager item type, or is an inactive
        // Cashpoint, and that one flag drives both the enabled state and the color choice of both
        // tiles.
        val isCashpointAvailable = item is HomeState.PagerItem.Cashpoint && item.isActive
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .height(96.dp)
                .background(
                    color = if (isCashpointAvailable) Theme.colors.secondary50 else Theme.colors.gray100,
                    shape = Theme.shapes.radius12,
                )
                .border(
                    width = 1.dp,
                    color = if (isCashpointAvailable) Theme.colors.secondary500 else Theme.colors.gray400,
                    shape = Theme.shapes.radius12,
                )
                .clip(Theme.shapes.radius12)
                .composed {
                    // Inside composed, remember is scoped to this modifier element, so the
                    // last-click time survives recomposition. It starts at 0, so the first tap
                    // always passes the check below.
                    val lastClickTime: MutableState<Long> = remember { mutableStateOf(0L) }
                    clickable(
                        interactionSource = cashpointSource,
                        indication = ripple(),
                        enabled = isCashpointAvailable,
                    ) {
                        // Ignore clicks that come less than 1000 ms after the previous one
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime.value >= 1000L) {
                            // The time is stored only when a tap is accepted. For example, taps at
                            // 5000, 5600 and 6100 ms fire at 5000, skip at 5600 (a gap of 600),
                            // and fire again at 6100, because the gap is measured from 5000.
                            lastClickTime.value = now
                            // The type check smart-casts item so cashpointId can be read, because
                            // the clickable lambda cannot rely on the enabled flag for typing.
                            if (item is HomeState.PagerItem.Cashpoint) onPostEvent(
                                HomeEvent.RefillPlayerClicked(
                                    item.cashpointId
                                )
                            )
                        }
                    }
                }
                .padding(16.dp, 12.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_cirlce_down),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (isCashpointAvailable) Theme.colors.secondary500 else Theme.colors.gray400,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // weight(1f) takes the height left under the icon and spacer, and
            // wrapContentHeight(Bottom) pins the label to the bottom of the 96 dp tile.
            AppText(
                text = state.localizationState.refillPlayerAccount,
                style = Theme.styles.headline_H3,
                color = if (isCashpointAvailable) Theme.colors.secondary500 else Theme.colors.gray400,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(align = Alignment.Bottom),
            )
        }

        // Both tiles use weight(1f), so they split the width that remains after this 8 dp gap
        // equally.
        Spacer(modifier = Modifier.width(8.dp))

        val cashoutSource = remember { MutableInteractionSource() }
        // Keyed on item and onPostEvent, the click lambda keeps its identity across recompositions
        // and is rebuilt only when either changes. Unlike the refill tile, it applies no tap
        // throttling.
        val cashoutAction = remember(item, onPostEvent) {
            {
                if (item is HomeState.PagerItem.Cashpoint) onPostEvent(HomeEvent.CashoutClicked(item.cashpointId))
            }
        }
        // This tile has the same layout as the refill tile but uses the success colors, and its
        // top row holds both the icon and the count badge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .height(96.dp)
                .background(
                    color = if (isCashpointAvailable) Theme.colors.success50 else Theme.colors.gray100,
                    shape = Theme.shapes.radius12,
                )
                .border(
                    width = 1.dp,
                    color = if (isCashpointAvailable) Theme.colors.success500 else Theme.colors.gray400,
                    shape = Theme.shapes.radius12,
                )
                .clip(Theme.shapes.radius12)
                .clickable(
                    interactionSource = cashoutSource,
                    indication = ripple(),
                    enabled = isCashpointAvailable,
                    onClick = cashoutAction,
                )
                .padding(16.dp, 12.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_circle_up),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isCashpointAvailable) Theme.colors.success500 else Theme.colors.gray400,
                )
                // The weighted spacer pushes the badge against the right edge, whatever the tile's
                // width.
                Spacer(modifier = Modifier.weight(1f))
                // The badge scales and fades in when the count goes from 0 to a positive value,
                // such as 0 to 3, and out when it returns to 0. Counts at or below zero keep it
                // hidden.
                AnimatedVisibility(
                    visible = state.cashoutCount > 0,
                    enter = scaleIn().plus(fadeIn()),
                    exit = scaleOut().plus(fadeOut()),
                ) {
                    AppText(
                        text = state.cashoutCount.toString(),
                        color = Theme.colors.white,
                        style = Theme.styles.table_S,
                        modifier = Modifier
                            .background(
                                color = Theme.colors.main500,
                                shape = Theme.shapes.radius10,
                            )
                            .padding(6.dp, 3.dp),
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // As with the refill label, the weight and bottom alignment keep the text at the
            // bottom of the tile under the icon row.
            AppText(
                text = state.localizationState.cashoutRequests,
                style = Theme.styles.headline_H3,
                color = if (isCashpointAvailable) Theme.colors.success500 else Theme.colors.gray400,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(align = Alignment.Bottom),
            )
        }
    }
}

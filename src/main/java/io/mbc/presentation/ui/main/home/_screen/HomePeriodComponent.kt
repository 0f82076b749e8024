/*
 * Draws the tappable period selector for one cashpoint page, with the period label followed by a
 * down-arrow icon. Tapping anywhere on the row posts a PeriodClicked event with the cashpoint id
 * through the supplied callback. The label shows a shimmer placeholder until the cashpoint's
 * summary has loaded.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState

@Composable
internal fun HomePeriodComponent(
    item: HomeState.PagerItem.Cashpoint,
    onPostEvent: (BaseEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable {
                // Only the cashpoint id is sent, not the period currently shown.
                onPostEvent(HomeEvent.PeriodClicked(item.cashpointId))
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While summary is null, the text is empty, so the 120dp minimum width keeps the shimmer
        // placeholder visible.
        AppText(
            modifier = Modifier
                .widthIn(min = 120.dp)
                .shimmerLoading(isLoading = item.summary == null),
            text = item.summary?.periodText ?: "",
            color = Theme.colors.secondary500,
            style = Theme.styles.headline_H2
        )
        Spacer(Modifier.width(4.dp))
        // The icon is decorative, so it has no content description; the row's click handler takes
        // the input.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = Theme.colors.secondary500
        )
    }
}

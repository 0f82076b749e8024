/*
 * Draws a two-tab toggle between the waiting and processed lists of the refill player form. Both
 * tabs read their selection from the single flag state.filterAndSort.isActive, so exactly one is
 * selected at a time. A click only posts RefillPlayerFormEvent.TabSelected through onPostEvent,
 * and the highlight moves only after the caller supplies a new state. TabItem animates each tab's
 * look between its selected and unselected styles.
 */
package io.mbc.presentation.ui.main.refill.player.form._screen.items

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState
import io.mbc.presentation.ui.main.refill.player.form._screen.getRefillPlayerFromState

/**
 * The component holds no selection of its own. When isActive is true the waiting tab is selected,
 * and when it is false the processed tab is.
 */
@Composable
fun RefillPlayerFormItemTab(
    state: RefillPlayerFormState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Giving both tabs weight(1f) splits the row evenly, so each gets half of the width left
        // after the 8dp gap.
        TabItem(
            modifier = Modifier.weight(1f),
            text = state.localization.waiting,
            isSelected = state.filterAndSort.isActive,
            onClick = { onPostEvent(RefillPlayerFormEvent.TabSelected(isWaitingTab = true)) },
        )

        TabItem(
            modifier = Modifier.weight(1f),
            text = state.localization.processed,
            isSelected = state.filterAndSort.isActive.not(),
            onClick = { onPostEvent(RefillPlayerFormEvent.TabSelected(isWaitingTab = false)) },
        )
    }
}

@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // When isSelected flips, the background, border width and text colour animate toward their new
    // targets instead of jumping.
    val backgroundColor by animateColorAsState(targetValue = if (isSelected) Theme.colors.secondary500 else Theme.colors.white)
    // A selected tab has no outline on its filled background, while an unselected one gets a 1dp
    // gray300 border.
    val borderWidth by animateDpAsState(targetValue = if (isSelected) 0.dp else 1.dp)
    val textColor by animateColorAsState(targetValue = if (isSelected) Theme.colors.white else Theme.colors.black)
    val shape = Theme.shapes.radius12

    // Clip comes before clickable in the chain, so the press ripple stays inside the rounded
    // shape.
    val backgroundModifier = modifier
        .background(backgroundColor, shape)
        .border(borderWidth, Theme.colors.gray300, shape)
        .clip(shape)

    AppText(
        // The already selected tab is not clickable
        modifier = backgroundModifier
            .clickable(isSelected.not()) { onClick() }
            .padding(vertical = 6.dp, horizontal = 12.dp),
        text = text,
        color = textColor,
        style = Theme.styles.table_S,
        textAlign = TextAlign.Center,
    )
}

@Preview
@Composable
fun RefillPlayerFormItemTab_Preview() {
    Box(Modifier.background(Theme.colors.white).padding(16.dp)) {
        // The preview uses sample state and ignores posted events.
        val state = getRefillPlayerFromState()
        RefillPlayerFormItemTab(state = state, onPostEvent = { })
    }
}

/*
 * Draws one row of the refill player form: a search field that fills the width beside a sort icon,
 * with user actions turned into RefillPlayerFormEvent values sent through onPostEvent. The field
 * text and labels come from the given state, so typing only posts SearchTextChanged and the shown
 * text changes only once the caller updates state. Focus changes of the search field go to the
 * caller through their own callback. A preview renders the row with sample state.
 */
package io.mbc.presentation.ui.main.refill.player.form._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.presentation.compose.components.input.AppInputSearch
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState
import io.mbc.presentation.ui.main.refill.player.form._screen.getRefillPlayerFromState

@Composable
fun RefillPlayerFormItemFilterAndSort(
    state: RefillPlayerFormState,
    onPostEvent: (BaseEvent) -> Unit,
    onFocusChanged: (FocusState) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all width left after the icon and the 16dp spacing, so the
        // icon keeps its own size.
        AppInputSearch(
            text = state.filterAndSort.searchText,
            placeholder = state.localization.search,
            modifier = Modifier
                .weight(1f)
                .onFocusChanged {
                    // Passes every focus change of the field up unchanged.
                    onFocusChanged(it)
                },
            cancelText = state.localization.searchCancel,
            onValueChanged = { onPostEvent(RefillPlayerFormEvent.SearchTextChanged(it)) }
        )

        // Clicking posts SortClicked; remember keeps one interaction source across recompositions,
        // and the unbounded ripple may draw beyond the icon's bounds.
        Icon(
            painter = painterResource(id = R.drawable.ic_filter),
            contentDescription = null,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { onPostEvent(RefillPlayerFormEvent.SortClicked) }
            ),
            tint = Theme.colors.gray600
        )
    }
}

@Preview
@Composable
fun RefillPlayerFormItemFilterAndSort_Preview() {
    Box(modifier = Modifier
        .background(Theme.colors.white)
        .padding(16.dp)) {
        // Sample state and no-op callbacks, so clicks and typing in the preview change nothing.
        RefillPlayerFormItemFilterAndSort(
            state = getRefillPlayerFromState(),
            onPostEvent = {},
            onFocusChanged = {}
        )
    }
}

/*
 * Shows the centered message for a refill player form that has nothing to list. It picks the
 * "empty" or the "search" wording from the state's localization, depending on whether the filter's
 * search text is empty. The two previews build a state with getRefillPlayerFromState, one with an
 * empty search text and one with a non-empty one, so each wording can be seen.
 */
package io.mbc.presentation.ui.main.refill.player.form._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState
import io.mbc.presentation.ui.main.refill.player.form._screen.getRefillPlayerFromState

/**
 * Reads only filterAndSort.searchText and localization from the state, so other state fields do
 * not change what is shown.
 */
@Composable
fun RefillPlayerFormItemEmpty(
    state: RefillPlayerFormState,
) {
    // Fills the width with 24dp of vertical padding and 8dp between title and subtitle, and
    // centers both horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = when {
                // isEmpty is true only for length zero, so a whitespace-only search like " " still
                // selects titleSearch.
                state.filterAndSort.searchText.isEmpty() -> state.localization.titleEmpty
                else -> state.localization.titleSearch
            },
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppText(
            text = when {
                // Uses the same condition as the title, so the title and subtitle always come from
                // the same pair.
                state.filterAndSort.searchText.isEmpty() -> state.localization.subtitleEmpty
                else -> state.localization.subtitleSearch
            },
            color = Theme.colors.gray600,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun RefillPlayerFormItemEmpty_Preview_Empty() {
    Box(
        modifier = Modifier
            .background(color = Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // An empty searchText here drives the titleEmpty and subtitleEmpty branch.
        RefillPlayerFormItemEmpty(
            state = getRefillPlayerFromState(
                filterAndSort = RefillPlayerFormState.FilterAndSort(
                    searchText = "",
                ),
            ),
        )
    }
}

@Preview
@Composable
fun RefillPlayerFormItemEmpty_Preview_Search() {
    Box(
        modifier = Modifier
            .background(color = Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Any non-empty searchText drives the titleSearch and subtitleSearch branch.
        RefillPlayerFormItemEmpty(
            state = getRefillPlayerFromState(
                filterAndSort = RefillPlayerFormState.FilterAndSort(
                    searchText = "Preview search text",
                ),
            ),
        )
    }
}

/*
 * Shows a bottom sheet for choosing how the refill player list is sorted. The stateful overload
 * collects the view model's state and posts a Data event with the caller's current sort type. It
 * then hands rendering to the stateless overload. That overload draws a title, one row per entry
 * of state.itemList, and an apply button. Tapping an unselected row only posts a Data event to the
 * view model. The caller hears of a choice only through onSortSelected, and only when apply is
 * pressed with a non-null selectedSortType.
 */
package io.mbc.presentation.ui.main.refill.player.sort.picker._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.translation.Translations
import io.mbc.presentation.R as MBC
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.refill.player.sort.picker.RefillPlayerSortPickerEvent
import io.mbc.presentation.ui.main.refill.player.sort.picker.RefillPlayerSortPickerState
import io.mbc.presentation.ui.main.refill.player.sort.picker.RefillPlayerSortPickerViewModel
import io.mbc.core_ui.extensions.dagger.daggerViewModel

/**
 * Stateful entry point. Unless a view model is passed in, it builds one through daggerViewModel
 * from the app's Dagger graph. sortType is the sort the caller currently has applied.
 */
@Composable
fun RefillPlayerSortPickerScreen(
    viewModel: RefillPlayerSortPickerViewModel = daggerViewModel { Dagger.app.main.refillPlayer.provide().refillPlayerSortPickerViewModel },
    sortType: RefillPlayerSortType,
    onSortSelected: (RefillPlayerSortType) -> Unit,
) {
    // The sheet recomposes on each new state emission, so the highlighted row always follows
    // state.selectedSortType rather than sortType directly.
    val state by viewModel.stateFlow.collectAsState()

    // The same callback goes both to the effect below and to the stateless screen, so the initial
    // sync and row taps use one event path.
    val onPostEvent = viewModel.rememberOnPostEvent()
    // Keyed on sortType, the effect runs on first composition and again only when the caller
    // supplies a different value. Plain recompositions do not repost it, so a row picked inside
    // the sheet is not replaced by the caller's value on each recomposition.
    LaunchedEffect(sortType) {
        // Uses the same Data event that a row tap sends, so the caller's applied sort and picks
        // made in the sheet reach the view model in the same way.
        onPostEvent(RefillPlayerSortPickerEvent.Data(sortType))
    }

    RefillPlayerSortPickerScreen(
        state = state,
        onPostEvent = onPostEvent,
        onSortSelected = onSortSelected,
    )
}

/**
 * Stateless overload that draws only from state, so the preview can render it without a view
 * model. In-sheet changes go out through onPostEvent. onSortSelected is called only from the apply
 * button.
 */
@Composable
fun RefillPlayerSortPickerScreen(
    state: RefillPlayerSortPickerState,
    onPostEvent: (BaseEvent) -> Unit,
    onSortSelected: (RefillPlayerSortType) -> Unit,
) {
    // Rows are keyed by the enum name, and LazyColumn needs unique keys, so itemList must not hold
    // the same type twice. A divider follows every row but the last; with four items, dividers
    // appear after indexes 0, 1 and 2. The selected row has clicks disabled, and its text colour
    // animates between black and secondary500. Apply does nothing while selectedSortType is null.
    AppBottomSheetColumn(
        content = {
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.title,
                textAlign = TextAlign.Center,
                color = Theme.colors.black,
                style = Theme.styles.headline_H2,
            )
            AppSpacer(12.dp)
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Theme.colors.gray100,
                        shape = Theme.shapes.radius4,
                    ),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = {
                    items(
                        count = state.itemList.size,
                        key = { state.itemList[it].name },
                        itemContent = { i ->
                            val type = state.itemList[i]
                            val selected = type == state.selectedSortType
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(enabled = !selected) { onPostEvent(RefillPlayerSortPickerEvent.Data(type)) }
                                    .padding(vertical = 16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                content = {
                                    AppText(
                                        modifier = Modifier.weight(1f),
                                        text = when (type) {
                                            // This when is used as a value, so it must cover every
                                            // RefillPlayerSortType constant; a new sort type needs
                                            // its label added here before this compiles.
                                            RefillPlayerSortType.NEW -> state.localization.sortNew
                                            RefillPlayerSortType.OLD -> state.localization.sortOld
                                            RefillPlayerSortType.BIG_AMOUNT -> state.localization.sortBigAmount
                                            RefillPlayerSortType.SMALL_AMOUNT -> state.localization.sortSmallAmount
                                        },
                                        color = animateColorAsState(if (selected) Theme.colors.secondary500 else Theme.colors.black).value,
                                        style = if (selected) Theme.styles.headline_H3 else Theme.styles.table_M,
                                    )
                                    AnimatedVisibility(
                                        visible = selected,
                                        content = {
                                            Icon(
                                                painter = painterResource(id = MBC.drawable.ic_checkmark),
                                                tint = Theme.colors.secondary500,
                                                contentDescription = null,
                                            )
                                        },
                                    )
                                },
                            )
                            if (i < state.itemList.lastIndex) AppDivider()
                        },
                    )
                },
            )
            AppSpacer(24.dp)
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.apply,
                mode = AppButtonMode.MAIN,
                onClick = {
                    state.selectedSortType?.let(onSortSelected)
                },
            )
        },
    )
}

/**
 * Array syntax applies both Preview and Composable to the function.
 */
@[Preview Composable]
fun RefillPlayerSortPickerScreen_Preview() {
    // Renders the stateless overload with mock translations and NEW selected. itemList is not
    // passed, so the rows shown come from the state's default. Both callbacks do nothing.
    RefillPlayerSortPickerScreen(
        state = RefillPlayerSortPickerState(
            localization = RefillPlayerSortPickerState.Localization(
                title = Translations.RefillPlayerSortPicker.Title.mockValue,
                sortNew = Translations.RefillPlayerSortPicker.SortNew.mockValue,
                sortOld = Translations.RefillPlayerSortPicker.SortOld.mockValue,
                sortBigAmount = Translations.RefillPlayerSortPicker.SortBigAmount.mockValue,
                sortSmallAmount = Translations.RefillPlayerSortPicker.SortSmallAmount.mockValue,
                apply = Translations.RefillPlayerSortPicker.Apply.mockValue,
            ),
            selectedSortType = RefillPlayerSortType.NEW,
        ),
        onPostEvent = {},
        onSortSelected = {},
    )
}

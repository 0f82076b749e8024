/*
 * Shows a bottom sheet for picking one cashpoint from a list and confirming the choice. The first
 * overload reads state from the view model, sends it the initially selected id once, and hands
 * state and an event callback to the second overload, which only draws. A row tap sends a
 * selection event to the model, and the highlight follows whatever id the state then holds. The
 * apply button reports the state's selected id to the caller's callback. A preview builds a sample
 * state by hand.
 */
package io.mbc.presentation.ui.cashpoint.picker.screen

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerEvent
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerState
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerViewModel

import kotlinx.collections.immutable.toPersistentList

/**
 * The model defaults to a Dagger-provided instance, so callers normally pass only the selected id
 * and the callback.
 */
@Composable
fun CashpointPickerScreen(
    model: CashpointPickerViewModel = daggerViewModel { Dagger.app.main.provide().cashpointPickerViewModel },
    selectedCashpointId: Long,
    onCashpointSelected: (cashpointId: Long) -> Unit,
) {
    val state by model.stateFlow.collectAsState()
    val onPostEvent = model.rememberOnPostEvent()

    // Keyed on Unit, this runs once each time the screen enters composition, so a later change to
    // selectedCashpointId is not sent to the model again.
    LaunchedEffect(Unit) { onPostEvent(CashpointPickerEvent.Data(selectedCashpointId)) }

    CashpointPickerScreen(state, onPostEvent, onCashpointSelected)
}

@Composable
fun CashpointPickerScreen(
    state: CashpointPickerState,
    onPostEvent: (BaseEvent) -> Unit,
    onCashpointSelected: (cashpointId: Long) -> Unit,
) {
    AppBottomSheetColumn {
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )

        AppSpacer(height = 12.dp)

        // Calculating label id max width. Calculations are needed to correct labels and text alignment.
        val tableForProgressBarStyle = Theme.styles.table_M
        val density = LocalDensity.current
        val measurer = rememberTextMeasurer()
        // Every label gets the width of the widest label so that the balance column starts at the
        // same x in each row. For ids 1 and 123456, "C123456" is measured and its width is used
        // for "C1" too. The value is recomputed only when itemList changes.
        val idWidth = remember(state.itemList) {
            // maxOf throws on an empty collection, which is why an empty list falls back to 0.dp
            // instead.
            if (state.itemList.isNotEmpty()) {
                // Measured sizes are in pixels, and density converts the maximum to dp for
                // Modifier.width.
                density.run {
                    state.itemList.maxOf {
                        measurer.measure(
                            text = "C${it.id}",
                            style = tableForProgressBarStyle,
                        ).size.width
                    }.toDp()
                }
            } else {
                0.dp
            }
        }

        // The list grows up to 480.dp and scrolls beyond that. The interop connection passes
        // nested scroll to a View-based parent, such as a sheet that the list is hosted in.
        LazyColumn(
            modifier = Modifier
                .background(Theme.colors.gray100, Theme.shapes.radius4)
                .heightIn(max = 480.dp)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // The index is used only to decide whether a divider follows the row.
            itemsIndexed(items = state.itemList) { index, item ->
                Row(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .clickable(onClick = { onPostEvent(CashpointPickerEvent.CashpointSelected(item.id)) }),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The highlight comes from the state's id, not from the row tapped, so a tap
                    // shows up only after the state has changed.
                    val isSelected = item.id == state.selectedCashpointId
                    // The colour fades between the two targets when a row gains or loses the
                    // selection, instead of switching at once.
                    val idColor by animateColorAsState(
                        targetValue = if (isSelected) {
                            Theme.colors.secondary500
                        } else {
                            Theme.colors.gray600
                        },
                    )

                    // The fixed width computed above keeps this label column aligned across rows.
                    AppText(
                        modifier = Modifier.width(idWidth),
                        text = remember(item.id) { "C${item.id}" },
                        color = idColor,
                        style = tableForProgressBarStyle,
                    )

                    val textColor by animateColorAsState(
                        targetValue = if (isSelected) {
                            Theme.colors.secondary500
                        } else {
                            Theme.colors.black
                        },
                    )

                    // Weight gives the balance the rest of the row, which pushes the check icon to
                    // the end. The formatted string is cached per balance and currency.
                    AppText(
                        modifier = Modifier.weight(1f),
                        text = remember(item.balance, item.currencyData) { item.currencyData.format(item.balance) },
                        color = textColor,
                        style = if (isSelected) Theme.styles.headline_H3 else Theme.styles.table_M,
                    )

                    if (isSelected) {
                        Icon(
                            painter = painterResource(R.drawable.ic_done),
                            contentDescription = null,
                            tint = Theme.colors.secondary500,
                        )
                    }
                }

                // Dividers go only between rows, never after the last one.
                if (index < state.itemList.lastIndex) AppDivider()
            }
        }

        AppSpacer(height = 24.dp)

        // The click sends the id held in state at that moment, which may differ from the id the
        // screen was opened with.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.apply,
            mode = AppButtonMode.MAIN,
            onClick = { onCashpointSelected(state.selectedCashpointId) },
        )
    }
}

@Preview
@Composable
fun CashpointPickerScreen_Preview() {
    val localization = CashpointPickerState.Localization(
        title = Translations.CashpointPicker.Title.mockValue,
        apply = Translations.CashpointPicker.Apply.mockValue,
    )

    // The ids grow by one digit each, so the preview shows the label alignment across widths from
    // one to six digits.
    val cashpoints = listOf(
        Mocks.getCashpointData(1),
        Mocks.getCashpointData(12),
        Mocks.getCashpointData(123),
        Mocks.getCashpointData(1234),
        Mocks.getCashpointData(12345),
        Mocks.getCashpointData(123456),
    )

    // The state is built directly with no view model, and both callbacks are no-ops, so taps do
    // nothing in the preview.
    CashpointPickerScreen(
        state = CashpointPickerState(
            localization = localization,
            selectedCashpointId = 123,
            itemList = cashpoints.map { CashpointPickerState.Item(it) }.toPersistentList(),
        ),
        onPostEvent = {},
        onCashpointSelected = {},
    )
}

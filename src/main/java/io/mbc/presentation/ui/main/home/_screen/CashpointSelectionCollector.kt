/*
 * Collects page indices and, when the item at that index in the home state's pager list is a
 * cashpoint, posts a selection event carrying its id.
 */
package io.mbc.presentation.ui.main.home._screen

import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState

import kotlinx.coroutines.flow.FlowCollector

private class CashpointSelectionCollector(
    private val state: HomeState,
    private val onPostEvent: (BaseEvent) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An index past either end gives null, so it posts nothing, as non-cashpoint items do.
        val selectedItem = state.pagerList.getOrNull(value)
        if (selectedItem is HomeState.PagerItem.Cashpoint) {
            onPostEvent(HomeEvent.CashpointSelected(selectedItem.cashpointId))
        }
    }
}

/*
 * Defines the events the sort picker view model handles; Data carries the sort type to mark as
 * selected.
 */
package io.mbc.presentation.ui.main.refill.player.sort.picker

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillPlayerSortPickerEvent : BaseEvent {
    /**
     * Data is the only event subtype, so every event goes to setData.
     */
    data class Data(
        val selectedSortType: RefillPlayerSortType,
    ) : RefillPlayerSortPickerEvent
}

/*
 * Events the failure screen sends to its view model: Data carries the failure mode, and
 * ContinueClicked asks for the Continue effect.
 */
package io.mbc.presentation.ui.main.refill.player.failed

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillPlayerFailedEvent : BaseEvent {
    data class Data(val refillPlayerFailedMode: RefillPlayerFailedMode) : RefillPlayerFailedEvent
    data object ContinueClicked : RefillPlayerFailedEvent
}

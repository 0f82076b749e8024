/*
 * Events the screen sends its view model; only a continue tap exists.
 */
package io.mbc.presentation.ui.main.refill.player.confirmed

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillPlayerConfirmedEvent : BaseEvent {
    data object ContinueClicked : RefillPlayerConfirmedEvent
}

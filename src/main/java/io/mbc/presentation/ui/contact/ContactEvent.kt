/*
 * Events the contact view model handles: starting the badge subscription and menu clicks.
 */
package io.mbc.presentation.ui.contact

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface ContactEvent : BaseEvent {
    data object Badge : ContactEvent
    data object MenuClicked : ContactEvent
}

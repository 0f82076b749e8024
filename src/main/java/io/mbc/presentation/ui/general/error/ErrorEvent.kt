/*
 * Inputs to the error view model: the error mode to show, and a button press.
 */
package io.mbc.presentation.ui.general.error

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface ErrorEvent : BaseEvent {
    data class Data(val mode: ErrorMode) : ErrorEvent
    data object ButtonClicked: ErrorEvent
}

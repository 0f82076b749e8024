/*
 * Inputs handled by the view model: Data supplies the email to show, and the other two are the
 * button clicks.
 */
package io.mbc.presentation.ui.google.disconnect

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface GoogleDisconnectEvent : BaseEvent {

    data class Data(val email: String) : GoogleDisconnectEvent

    data object DisconnectClicked : GoogleDisconnectEvent

    data object CancelClicked : GoogleDisconnectEvent

}

/*
 * The refill success dialog's three user actions, each sent to analytics by the view model.
 */
package io.mbc.presentation.ui.refill.success

import io.mbc.presentation.ui.base.events.BaseEvent

sealed class RefillSuccessEvent : BaseEvent {
    data object DialogOpened : RefillSuccessEvent()

    data object DialogClosed : RefillSuccessEvent()

    data object ContinueClicked : RefillSuccessEvent()
}

package io.mbc.presentation.ui.auth.password.create

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PasswordCreateEvent : BaseEvent {

    data class PasswordChangedEvent(val text: String) : PasswordCreateEvent

    data class PasswordAgainChangedEvent(val text: String) : PasswordCreateEvent

    /**
     * Validates both fields and, when they are valid and match, saves the new password.
     */
    data object SaveClickedEvent : PasswordCreateEvent
}

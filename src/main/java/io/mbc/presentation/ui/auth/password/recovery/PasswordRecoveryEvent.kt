package io.mbc.presentation.ui.auth.password.recovery

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PasswordRecoveryEvent : BaseEvent {

    /**
     * Seeds the email field once; ignored when the field already holds an email.
     */
    data class Data(val email: String) : PasswordRecoveryEvent

    data class EmailTextChanged(val text: String) : PasswordRecoveryEvent

    data object RecoveryClicked : PasswordRecoveryEvent
}

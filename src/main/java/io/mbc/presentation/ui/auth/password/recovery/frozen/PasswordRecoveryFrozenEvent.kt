/*
 * Only event type: Data hands the view model the unlock instant to count down to.
 */
package io.mbc.presentation.ui.auth.password.recovery.frozen

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PasswordRecoveryFrozenEvent : BaseEvent {
    data class Data(val unlockAt: Long) : PasswordRecoveryFrozenEvent
}

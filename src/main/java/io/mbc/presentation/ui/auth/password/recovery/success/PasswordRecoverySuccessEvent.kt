/*
 * Sealed marker interface for the events this feature's view model receives in onHandle.
 */
package io.mbc.presentation.ui.auth.password.recovery.success

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PasswordRecoverySuccessEvent : BaseEvent

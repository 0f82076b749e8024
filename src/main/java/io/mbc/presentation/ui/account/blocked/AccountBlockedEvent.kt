/*
 * Sealed event type for the account-blocked screen, declaring no members.
 */
package io.mbc.presentation.ui.account.blocked

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface AccountBlockedEvent : BaseEvent {

}

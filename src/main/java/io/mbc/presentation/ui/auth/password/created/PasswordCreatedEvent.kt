/*
 * Sealed event type the view model receives in onHandle; it declares no members.
 */
package io.mbc.presentation.ui.auth.password.created

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PasswordCreatedEvent : BaseEvent

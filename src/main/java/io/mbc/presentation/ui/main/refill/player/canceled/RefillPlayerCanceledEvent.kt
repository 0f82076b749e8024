/*
 * Event type that the canceled-refill view model receives in onHandle.
 */
package io.mbc.presentation.ui.main.refill.player.canceled

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillPlayerCanceledEvent : BaseEvent

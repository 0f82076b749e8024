/*
 * A data-free singleton that serves as the view model's event type; its handler ignores it.
 */
package io.mbc.presentation.ui.general.connection.absent

import io.mbc.presentation.ui.base.events.BaseEvent

object ConnectionAbsentEvent : BaseEvent

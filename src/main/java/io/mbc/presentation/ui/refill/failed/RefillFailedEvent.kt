/*
 * Data-less event type for the refill-failed screen; the view model ignores it.
 */
package io.mbc.presentation.ui.refill.failed

import io.mbc.presentation.ui.base.events.BaseEvent

object RefillFailedEvent : BaseEvent

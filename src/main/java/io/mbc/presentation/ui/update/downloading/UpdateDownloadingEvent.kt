/*
 * Sealed event type for the update-downloading screen; no event objects are declared in this file.
 */
package io.mbc.presentation.ui.update.downloading

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface UpdateDownloadingEvent : BaseEvent

/*
 * Lists the inputs the period view model handles: the initial bounds as Long values, edits to
 * either date, and the apply and reset clicks.
 */
package io.mbc.presentation.ui.period

import io.mbc.core.utils.DateTime
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PeriodEvent : BaseEvent {
    data class Data(val dateStartMillis: Long, val dateEndMillis: Long) : PeriodEvent
    data class DateStartChanged(val dateTime: DateTime) : PeriodEvent
    data class DateEndChanged(val dateTime: DateTime) : PeriodEvent
    data object ApplyClicked : PeriodEvent
    data object ResetClicked : PeriodEvent
}

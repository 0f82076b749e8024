/*
 * Events the report success screen receives; Data carries the start and end timestamps and the
 * email to show.
 */
package io.mbc.presentation.ui.report.success

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface ReportSuccessEvent : BaseEvent {

    data class Data(
        val timestampStart: Long,
        val timestampEnd: Long,
        val email: String
    ) : ReportSuccessEvent
}

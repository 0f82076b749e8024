/*
 * Events the report form can receive: email edits, initial data (cashpoint id and period bounds),
 * month, quarter and year presets, separate start and end date changes, a language choice, and the
 * send action.
 */
package io.mbc.presentation.ui.report.form

import io.mbc.core.utils.DateTime
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface ReportFormEvent : BaseEvent {
    data class EmailTextChanged(val text: String) : ReportFormEvent

    data class Data(
        val cashpointId: Long,
        val timestampStart: Long,
        val timestampEnd: Long,
    ) : ReportFormEvent

    data object MonthClicked : ReportFormEvent

    data object QuarterClicked : ReportFormEvent

    data object YearClicked : ReportFormEvent

    data class DateStartChanged(
        val dateTime: DateTime,
    ) : ReportFormEvent

    data class DateEndChanged(
        val dateTime: DateTime,
    ) : ReportFormEvent

    /**
     * The language id is nullable, so this event may carry no language.
     */
    data class LanguageSelected(
        val languageId: Long?,
    ) : ReportFormEvent

    data object SendClicked : ReportFormEvent
}

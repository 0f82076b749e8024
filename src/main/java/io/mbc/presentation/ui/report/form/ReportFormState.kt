/*
 * Holds the immutable state of a report request form: localized labels, an optional language, the
 * email field with its error, and the reporting period. Period wraps a PeriodDates, which is
 * either a fixed Custom range or a rolling Month, Quarter or Year range. Changes are made by
 * copying these data classes.
 */
package io.mbc.presentation.ui.report.form

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.base.states.BaseState

/**
 * Every field has a default, so ReportFormState() is an empty form with no language and a Month
 * period.
 */
data class ReportFormState(
    val localization: Localization = Localization(),
    val languageData: LanguageData? = null,
    val email: Email = Email(),
    val period: Period = Period()
) : BaseState() {

    /**
     * All labels start as empty strings until real text is copied in.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val reportLanguage: String = "",
        val email: String = "",
        val reportingPeriod: String = "",
        val month: String = "",
        val quarter: String = "",
        val year: String = "",
        val dateStart: String = "",
        val dateEnd: String = "",
        val ok: String = "",
        val send: String = "",
        val errorEmailEmpty: String = "",
        val errorEmailInvalid: String = "",
        val errorPeriodStart: String = ""
    )

    data class Email(
        val text: String = "",
        val errorType: ErrorType? = null
    ) {

        enum class ErrorType {
            EMPTY, INVALID
        }

    }

    data class Period(
        val dates: PeriodDates = PeriodDates.Month
    )

    /**
     * The object periods work out their dates from today on each read. On 15 March, Month runs
     * 16 February to 15 March and Quarter 16 December to 15 March.
     */
    sealed class PeriodDates {
        abstract val dateStart: DateTime
        abstract val dateEnd: DateTime

        /**
         * Custom keeps the dates it was given, so they stay fixed as the clock moves.
         */
        data class Custom(
            override val dateStart: DateTime,
            override val dateEnd: DateTime
        ) : PeriodDates()

        // Periods run from the day after the same date one period back up to today
        data object Month : PeriodDates() {
            override val dateStart get() = DateTime().clearTime().minus(months = 1).plus(days = 1)
            override val dateEnd get() = DateTime().clearTime()
        }

        data object Quarter : PeriodDates() {
            override val dateStart get() = DateTime().clearTime().minus(months = 3).plus(days = 1)
            override val dateEnd get() = DateTime().clearTime()
        }

        /**
         * On 15 March, Year runs from 16 March of the previous year to 15 March.
         */
        data object Year : PeriodDates() {
            override val dateStart get() = DateTime().clearTime().minus(years = 1).plus(days = 1)
            override val dateEnd get() = DateTime().clearTime()
        }

    }

}

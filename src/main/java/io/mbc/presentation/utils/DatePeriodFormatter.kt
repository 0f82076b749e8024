/*
 * Turns a start and end DateTime into a short period label. It branches on whether both dates
 * share a year, then a month, and on whether the range covers whole months, meaning day 1 through
 * the last day of the end month. Whole months are shown by month names and other ranges by day
 * numbers plus month. The year is omitted only when both dates share a year equal to nowYear;
 * ranges that cross years always show both years.
 */
package io.mbc.presentation.utils

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime

object DatePeriodFormatter {

    fun getPeriodText(
        dateStart: DateTime,
        dateEnd: DateTime,
    ): String {
        val nowYear = DateTime().getYear()
        val startYear = dateStart.getYear()
        val endYear = dateEnd.getYear()
        val startMonth = dateStart.getMonth()
        val endMonth = dateEnd.getMonth()
        val startDay = dateStart.getDayOfMonth()
        val endDay = dateEnd.getDayOfMonth()
        return if (startYear == endYear) {
            if (startMonth == endMonth) {
                val daysCountInMonth = dateStart.getDaysCountInMonth()
                // A single-day range, with start and end both on the 7th, prints just that day and
                // month, and the year is appended only outside nowYear.
                if (startDay == endDay) {
                    dateStart.format(
                        mask = DateMask.DD_MMMM
                    ) + if (startYear == nowYear) "" else " $startYear"
                } else when {
                    // Whole month: the 1st through the 30th of a 30-day month prints only the
                    // month name, with the year added when it is not nowYear.
                    startDay == 1 && endDay == daysCountInMonth -> when {
                        startYear == nowYear -> {
                            dateStart.format(
                                mask = DateMask.LLLL
                            )
                        }

                        else -> {
                            dateStart.format(
                                mask = DateMask.LLLL_YYYY
                            )
                        }
                    }

                    // Partial range inside one month: the 5th to the 12th gives "5 - 12 " followed
                    // by the start month's MMM text.
                    startYear == nowYear -> {
                        "$startDay - $endDay " +
                                dateStart.format(
                                    mask = DateMask.MMM
                                )
                    }

                    else -> {
                        "$startDay - $endDay " +
                                dateStart.format(
                                    mask = DateMask.MMM,
                                ) + " " + startYear
                    }
                }
            } else {
                // Both month names are computed up front, though only the whole-month cases use
                // them.
                val startMonthText = dateStart.format(
                    mask = DateMask.LLLL
                )
                val endMonthText = dateEnd.format(
                    mask = DateMask.LLLL
                )
                // The whole-months check uses the end date's month length, so the 1st of one month
                // through the 28th of a 28-day month counts as full months.
                val daysCountInMonth = dateEnd.getDaysCountInMonth()
                when {
                    startYear == nowYear -> {
                        if (startDay == 1 && endDay == daysCountInMonth) {
                            "$startMonthText - $endMonthText"
                        } else {
                            "$startDay " +
                                    dateStart.format(
                                        mask = DateMask.MMM
                                    ) + " - " +
                                    "$endDay " +
                                    dateEnd.format(
                                        mask = DateMask.MMM
                                    )
                        }
                    }

                    else -> {
                        if (startDay == 1 && endDay == daysCountInMonth) {
                            "$startMonthText - $endMonthText $startYear"
                        } else {
                            "$startDay " +
                                    dateStart.format(
                                        mask = DateMask.MMM
                                    ) + " - " +
                                    "$endDay " +
                                    dateEnd.format(
                                        mask = DateMask.MMM
                                    ) + " " + startYear
                        }
                    }
                }
            }
        } else {
            // The years differ, so each side carries its own year: the 3rd of one month to the 9th
            // of a month in the next year prints "3 <MMM> <startYear> - 9 <MMM> <endYear>".
            val daysCountInMonth = dateEnd.getDaysCountInMonth()
            val startMonthText = dateStart.format(
                mask = DateMask.LLLL
            )
            val endMonthText = dateEnd.format(
                mask = DateMask.LLLL
            )
            when {
                startDay == 1 && endDay == daysCountInMonth -> {
                    "$startMonthText $startYear - $endMonthText $endYear"
                }

                else -> {
                    "$startDay " +
                            dateStart.format(
                                mask = DateMask.MMM
                            ) + " " +
                            "$startYear - $endDay " +
                            dateEnd.format(
                                mask = DateMask.MMM
                            ) + " " + endYear
                }
            }
        }
    }

}

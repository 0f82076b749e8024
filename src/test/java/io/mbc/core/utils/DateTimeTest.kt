/*
 * Checks DateTime parsing and formatting against fixed epoch millis: across UTC and a UTC+5 zone,
 * in an Arabic locale, with a microsecond timestamp, on a month step and with a month-and-year
 * mask.
 */
package io.mbc.core.utils

import io.mbc.core.enums.DateMask
import java.util.Locale
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeTest {

    @Test
    fun parsesAndFormatsInTheGivenZone() {
        // With no zone given, parsing reads the text as UTC, as the UTC format below confirms.
        val utc = DateTime.parse("2024-02-29 13:05:09", DateMask.YYYY_MM_DD_HH_MM_SS)
        assertEquals(1709211909000, utc.millis)
        assertEquals("2024-02-29 13:05:09", utc.format(TimeZone.UTC, DateMask.YYYY_MM_DD_HH_MM_SS, Locale.US))

        // Tashkent is UTC+5, so its half past midnight is 19:30 UTC the day before
        val tashkent = TimeZone.of("Asia/Tashkent")
        val local = DateTime.parse("2024-03-10 00:30", DateMask.YYYY_MM_DD_HH_MM, tashkent)
        // The same wall time in UTC+5 is 5 × 3,600,000 = 18,000,000 ms earlier than it would be in
        // UTC.
        assertEquals(1710012600000, local.millis)
        assertEquals("2024-03-10 00:30", local.format(tashkent, DateMask.YYYY_MM_DD_HH_MM, Locale.US))
    }

    @Test
    fun formatsArabicLocaleWithWesternDigits() {
        val date = DateTime(1709211909000)
        val text = date.format(TimeZone.UTC, DateMask.DD_MM_YYYY, Locale.forLanguageTag("ar-EG"))
        // The digits stay Western and the separators stay dots even in an Arabic locale.
        assertEquals("29.02.2024", text)
    }

    @Test
    fun parsesServerTimestampWithMicros() {
        val date = DateTime.parse("2024-02-29T13:05:09.123456Z", DateMask.YYYY_MM_DD_T_HH_MM_SS_SSSS_Z)
        // The six fraction digits .123456 keep only their millisecond part, 123.
        assertEquals(1709211909123, date.millis)
    }

    @Test
    fun monthStepClampsToTheLastDay() {
        val jan31 = DateTime.parse("2024-01-31 10:00:00", DateMask.YYYY_MM_DD_HH_MM_SS)
        // A one-month step from the 31st lands on the last day of a leap-year February, not in
        // March.
        assertEquals("2024-02-29", jan31.plus(months = 1).format(TimeZone.UTC, DateMask.YYYY_MM_DD, Locale.US))
    }

    @Test
    fun monthWithYearShowsTheCalendarYear() {
        // 29 December 2025 falls in the first week of 2026
        val date = DateTime.parse("2025-12-29 12:00:00", DateMask.YYYY_MM_DD_HH_MM_SS)
        assertEquals("December 2025", date.format(TimeZone.UTC, DateMask.LLLL_YYYY, Locale.US))
    }
}

/*
 * Wraps an epoch-millisecond instant as a serializable, comparable value with calendar helpers.
 * Building from a LocalDateTime, replacing fields with with, arithmetic with plus and minus, and
 * the year, month and day getters all read and write wall-clock fields in UTC. format renders in a
 * caller-chosen zone, which is the system zone by default. Only millis has a backing field, so it
 * alone is serialized, compared and used for equality. Formatting goes through SimpleDateFormat
 * and then maps Arabic-Indic digits to ASCII, so the output uses Western digits whatever the
 * locale.
 */
package io.mbc.core.utils

import io.mbc.core.enums.DateMask
import io.mbc.core.extensions.toJavaTimeZone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.serialization.Serializable
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant

@Serializable
data class DateTime(
    val millis: Long
) : Comparable<DateTime> {

    constructor() : this(
        Clock.System.now().toEpochMilliseconds()
    )

    /**
     * The local date-time is read as UTC wall-clock time, not device time.
     */
    constructor(dateTime: LocalDateTime) : this(
        dateTime.toInstant(TimeZone.UTC).toEpochMilliseconds()
    )

    constructor(instant: Instant) : this(
        instant.toEpochMilliseconds()
    )

    private val instant
        get() = Instant.fromEpochMilliseconds(millis)

    fun format(
        timeZone: TimeZone = TimeZone.currentSystemDefault(),
        mask: DateMask = DateMask.YYYY_MM_DD_HH_MM_SS,
        locale: Locale = Locale.getDefault(),
    ): String {
        // Builds a fresh SimpleDateFormat from the mask's pattern on each call; locales that print
        // Arabic-Indic digits are normalized afterwards.
        val dateFormat = SimpleDateFormat(mask.source, locale)
        dateFormat.timeZone = timeZone.toJavaTimeZone()
        val date = Date(millis)
        val formattedDate = dateFormat.format(date)
        return formattedDate.convertArabicToWestern()
    }

    fun toLocalDateTime(): LocalDateTime = instant.toLocalDateTime(TimeZone.UTC)

    /**
     * Both compare against the clock at the moment of reading, and an instant equal to now is
     * neither past nor future.
     */
    val isPast: Boolean
        get() = instant < Clock.System.now()

    val isFuture: Boolean
        get() = instant > Clock.System.now()

    fun with(
        year: Int? = null,
        month: Int? = null,
        day: Int? = null,
        hour: Int? = null,
        minute: Int? = null,
        second: Int? = null,
        nanosecond: Int? = null,
    ): DateTime {

        // Fields that are not supplied keep their UTC values; an impossible combination, such as
        // day 31 with month 2, makes the LocalDateTime constructor throw.
        val currentLocalDateTime = instant.toLocalDateTime(TimeZone.UTC)

        // Apply changes selectively
        val newLocalDateTime = LocalDateTime(
            year = year ?: currentLocalDateTime.year,
            monthNumber = month ?: currentLocalDateTime.monthNumber,
            dayOfMonth = day ?: currentLocalDateTime.dayOfMonth,
            hour = hour ?: currentLocalDateTime.hour,
            minute = minute ?: currentLocalDateTime.minute,
            second = second ?: currentLocalDateTime.second,
            nanosecond = nanosecond ?: currentLocalDateTime.nanosecond
        )

        // Convert the new LocalDateTime back to a DateTime
        return DateTime(newLocalDateTime)
    }

    fun plus(
        years: Int? = null,
        months: Int? = null,
        days: Int? = null,
        hours: Int? = null,
        minutes: Int? = null,
        seconds: Int? = null,
    ): DateTime {
        // Steps apply in the order years, months, days, hours, minutes, seconds on UTC wall-clock
        // time; java.time clamps month overflow, so Jan 31 plus one month becomes Feb 28 or 29.
        var localDateTime = instant.toLocalDateTime(TimeZone.UTC).toJavaLocalDateTime()

        years?.let { localDateTime = localDateTime.plusYears(it.toLong()) }
        months?.let { localDateTime = localDateTime.plusMonths(it.toLong()) }
        days?.let { localDateTime = localDateTime.plusDays(it.toLong()) }
        hours?.let { localDateTime = localDateTime.plusHours(it.toLong()) }
        minutes?.let { localDateTime = localDateTime.plusMinutes(it.toLong()) }
        seconds?.let { localDateTime = localDateTime.plusSeconds(it.toLong()) }

        val instant = localDateTime.toKotlinLocalDateTime().toInstant(TimeZone.UTC)
        return DateTime(instant)
    }

    fun minus(
        years: Int? = null,
        months: Int? = null,
        days: Int? = null,
        hours: Int? = null,
        minutes: Int? = null,
        seconds: Int? = null,
    ): DateTime {
        var localDateTime = instant.toLocalDateTime(TimeZone.UTC).toJavaLocalDateTime()

        years?.let { localDateTime = localDateTime.minusYears(it.toLong()) }
        months?.let { localDateTime = localDateTime.minusMonths(it.toLong()) }
        days?.let { localDateTime = localDateTime.minusDays(it.toLong()) }
        hours?.let { localDateTime = localDateTime.minusHours(it.toLong()) }
        minutes?.let { localDateTime = localDateTime.minusMinutes(it.toLong()) }
        seconds?.let { localDateTime = localDateTime.minusSeconds(it.toLong()) }

        val instant = localDateTime.toKotlinLocalDateTime().toInstant(TimeZone.UTC)
        return DateTime(instant)
    }

    /**
     * Gives midnight in UTC, which may fall on a different local day than format shows in the
     * system zone.
     */
    fun clearTime(): DateTime {
        return with(
            hour = 0,
            minute = 0,
            second = 0,
            nanosecond = 0
        )
    }

    fun getYear(): Int = toLocalDateTime().year
    fun getMonth(): Int = toLocalDateTime().monthNumber
    fun getDayOfMonth(): Int = toLocalDateTime().dayOfMonth
    /**
     * Uses java.time month lengths with the leap flag: February 2024 gives 29 and February 2023
     * gives 28.
     */
    fun getDaysCountInMonth(): Int {
        val year: Int = getYear()
        val month = java.time.Month.of(getMonth())
        return java.time.Year.isLeap(year.toLong())
            .let { isLeap -> month.length(isLeap) }
    }

    /**
     * Signed difference, so an earlier receiver gives a negative Duration.
     */
    operator fun minus(other: DateTime): Duration {
        return instant - other.instant
    }

    override fun compareTo(other: DateTime): Int {
        return millis.compareTo(other.millis)
    }

    companion object {
        private val ARABIC_DIGITS = arrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')
        private val WESTERN_DIGITS = arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

        fun parse(
            value: String,
            mask: DateMask,
            timeZone: TimeZone = TimeZone.UTC,
        ): DateTime {
            // Unlike format, parsing reads the same mask as a kotlinx Unicode pattern and places
            // the parsed local time in timeZone, which is UTC by default.
            val format = LocalDateTime.Format {
                byUnicodePattern(mask.source)
            }
            val localDateTime = LocalDateTime.parse(value, format)
            return DateTime(localDateTime.toInstant(timeZone))
        }

        /**
         * Replaces each Arabic-Indic digit with the ASCII digit at the same index; all other
         * characters pass through.
         */
        private fun String.convertArabicToWestern(): String =
            map { char -> ARABIC_DIGITS.indexOf(char).takeIf { it != -1 }?.let { WESTERN_DIGITS[it] } ?: char }
                .joinToString("")
    }
}

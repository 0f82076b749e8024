/*
 * Turns a millisecond duration into zero-padded colon text, MM:SS, or HH:MM:SS once it reaches one
 * hour.
 */
package io.mbc.core.utils

object TimeConverter {

    private const val ONE_SECOND_IN_MILLIS = 1000
    private const val ONE_MINUTE_IN_MILLIS: Int = ONE_SECOND_IN_MILLIS * 60
    private const val ONE_HOUR_IN_MILLIS: Int = ONE_MINUTE_IN_MILLIS * 60

    fun formatWithColon(time: Long): String {
        val hours = time / ONE_HOUR_IN_MILLIS
        // Example: 3723000 ms gives hours 1, minutes 2, seconds 3, so the result is 01:02:03.
        val minutes = time % ONE_HOUR_IN_MILLIS / ONE_MINUTE_IN_MILLIS
        val seconds = time % ONE_MINUTE_IN_MILLIS / ONE_SECOND_IN_MILLIS

        val hourText = getTimeString(hours)
        val minuteText = getTimeString(minutes)
        val secondText = getTimeString(seconds)
        return when {
            hours > 0 -> "$hourText:$minuteText:$secondText"
            else -> "$minuteText:$secondText"
        }
    }

    private fun getTimeString(time: Long): String =
        when {
            // Pads single digits only; values of 100 or more keep all their digits.
            time < 10 -> "0$time"
            else -> "$time"
        }

}

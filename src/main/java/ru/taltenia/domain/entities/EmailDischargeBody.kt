/*
 * Request body asking for a date-range export to an email for one cashpoint.
 */
package ru.taltenia.domain.entities

import java.util.Calendar

import com.google.gson.annotations.SerializedName

/**
 * dateStart and dateEnd are sent under the keys "from" and "to". The id uses snake-case
 * "cashpoint_id", unlike BalanceUpdate's "cashpointId".
 */
data class EmailDischargeBody(
        @SerializedName("from") val dateStart: Calendar,
        @SerializedName("to") val dateEnd: Calendar,
        @SerializedName("email") val email: String,
        @SerializedName("cashpoint_id") val cashpointId: Long
)

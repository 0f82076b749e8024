/*
 * A report request spans dateStart to dateEnd, keyed from and to in JSON, and carries a locale and
 * an email.
 */
package ru.taltenia.domain.entities.network.transaction

import java.util.Calendar

import com.google.gson.annotations.SerializedName

data class NwTransactionReportBody(
    @SerializedName("from") val dateStart: Calendar,
    @SerializedName("to") val dateEnd: Calendar,
    @SerializedName("locale") val locale: String,
    @SerializedName("email") val email: String,
)

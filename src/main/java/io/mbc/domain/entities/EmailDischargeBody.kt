/*
 * Gson-mapped body pairing a date range with an email address and a cashpoint id.
 */
package io.mbc.domain.entities

import io.mbc.core.utils.DateTime
import com.google.gson.annotations.SerializedName

/**
 * The property names differ from the JSON keys: dateStart maps to "from" and dateEnd to "to".
 */
data class EmailDischargeBody(
    @SerializedName("from")
    val dateStart: DateTime,
    @SerializedName("to")
    val dateEnd: DateTime,
    @SerializedName("email")
    val email: String,
    @SerializedName("cashpoint_id")
    val cashpointId: Long
)

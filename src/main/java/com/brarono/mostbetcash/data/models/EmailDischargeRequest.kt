/*
 * Describes a date range, a recipient email and a cashpoint id, sent under the keys from, to,
 * email and cashpoint_id.
 */
package com.brarono.mostbetcash.data.models

import eb.p_2 as SerializedName

import java.util.Date

data class EmailDischargeRequest(
    @SerializedName(name = "from") val dateStart: Date,
    @SerializedName(name = "to") val dateEnd: Date,
    @SerializedName(name = "email") val email: String,
    @SerializedName(name = "cashpoint_id") val cashpointId: Long
)

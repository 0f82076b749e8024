/*
 * One rule entry with a header, text and a position that Rules uses for ordering.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Rule(
    @Json(name = "position") val position: Int,
    @Json(name = "header") val header: String,
    @Json(name = "text") val text: String
)

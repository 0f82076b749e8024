package com.brarono.mostbetcash.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Data class for detail error arguments.
 *
 * @property[key] Key of error parameter.
 * @property[value] Value of error parameter.
 */
@Parcelize
data class ErrorParam(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
) : Parcelable

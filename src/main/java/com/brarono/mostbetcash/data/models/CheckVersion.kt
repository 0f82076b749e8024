/*
 * Wraps the version data read from the JSON key "android".
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class CheckVersion(
    @Json(name = "android")
    val versions: Versions
)

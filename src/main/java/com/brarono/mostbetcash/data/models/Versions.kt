/*
 * Moshi maps the latest and minimum version strings from JSON, kept as plain text.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Versions(
    @Json(name = "latest_version")
    val latestVersion: String,
    @Json(name = "minimum_version")
    val minimumVersion: String
)

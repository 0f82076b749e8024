/*
 * Moshi model of an attached file, holding only its nullable url.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class File(
    @Json(name = "url") val url: String?
)

/*
 * Moshi-mapped client lookup reply; every field is nullable, so absent keys can read as null.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class ClientInfoResponse(
    @Json(name = "name") val name: String?,
    @Json(name = "success") val success: Boolean?,
    @Json(name = "error") val error: String?
)

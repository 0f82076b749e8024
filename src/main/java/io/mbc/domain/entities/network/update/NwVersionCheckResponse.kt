/*
 * Gson-mapped version-check reply in which only minVersion is nullable, while latestVersion and
 * url are declared as non-null strings.
 */
package io.mbc.domain.entities.network.update

import com.google.gson.annotations.SerializedName

data class NwVersionCheckResponse(
    @SerializedName("minVersion")
    val minVersion: String?,
    @SerializedName("latestVersion")
    val latestVersion: String,
    @SerializedName("url")
    val url: String

)

/*
 * Gson-mapped version data: a nullable minimum version, a non-null latest version and a URL
 * string.
 */
package io.mbc.domain.entities.network.update

import com.google.gson.annotations.SerializedName

data class NwVersionInfoData(
    @SerializedName("minVersion")
    val minVersion: String?,
    @SerializedName("latestVersion")
    val latestVersion: String,
    @SerializedName("url")
    val url: String,
)

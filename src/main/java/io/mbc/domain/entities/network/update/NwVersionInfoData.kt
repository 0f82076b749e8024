package io.mbc.domain.entities.network.update

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only minVersion is nullable; latestVersion and url must always be present.
 */
data class NwVersionInfoData(
    @b_2("minVersion")
    val minVersion: String?,
    @b_2("latestVersion")
    val latestVersion: String,
    @b_2("url")
    val url: String,
)

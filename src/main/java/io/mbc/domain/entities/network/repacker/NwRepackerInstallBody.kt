/*
 * Gson serializes this request body from three required strings: a download id, a device id and an
 * app version.
 */
package io.mbc.domain.entities.network.repacker

import com.google.gson.annotations.SerializedName

data class NwRepackerInstallBody(
    @SerializedName("apkDownloadId")
    val apkDownloadId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("appVersion")
    val appVersion: String
)

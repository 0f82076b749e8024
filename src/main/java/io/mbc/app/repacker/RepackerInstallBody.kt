/*
 * Request payload for the install call, serialized by Gson under the annotated JSON field names.
 */
package io.mbc.app.repacker

import com.google.gson.annotations.SerializedName

data class RepackerInstallBody(

    @SerializedName("apkDownloadId")
    val apkDownloadId: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("appVersion")
    val appVersion: String

)

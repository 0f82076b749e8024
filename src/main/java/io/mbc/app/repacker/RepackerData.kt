package io.mbc.app.repacker

import com.google.gson.annotations.SerializedName

/**
 * Represents the JSON file "regInfo.json" stored in the assets folder of the apk
 *
 * Example of JSON content:
 * {
 * "clickId": "00000000-0000-0000-0000-000000000000",
 * "partnerId": 1,
 * "projectName": "project",
 * "downloadId": "00000000-0000-0000-0000-000000000000"
 * }
 */

data class RepackerData(

    @SerializedName("clickId")
    val clickId: String,

    @SerializedName("partnerId")
    val partnerId: Long,

    @SerializedName("projectName")
    val project: String,

    @SerializedName("downloadId")
    val downloadId: String

)

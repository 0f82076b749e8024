/*
 * Gson serializes this activity report: a required franchisee id and activity type, plus an
 * installId and clickInfo that may both be null. Origin defaults to the fixed "mbc_android" value
 * unless a caller passes another.
 */
package io.mbc.domain.entities.network.repacker

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.repacker.RepackerActivityType

data class NwRepackerUserActivityBody(
    @SerializedName("installId")
    val installId: String?,
    @SerializedName("franchiseeId")
    val franchiseeId: Long,
    @SerializedName("origin")
    val origin: String = "mbc_android",
    @SerializedName("activityType")
    val activityType: RepackerActivityType,
    @SerializedName("clickInfo")
    val clickInfo: ClickInfo?
) {
    /**
     * These are click details carried only when clickInfo is non-null; if present, all three
     * fields are required.
     */
    data class ClickInfo(
        @SerializedName("partnerId")
        val partnerId: Long,
        @SerializedName("clickId")
        val clickId: String,
        @SerializedName("projectName")
        val projectName: String
    )
}

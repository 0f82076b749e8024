/*
 * Gson maps a tariff JSON object onto TariffDataResponse. The object carries an enabled flag,
 * top-level cashout and deposit fees, an enum tariff type, a start DateTime and an optional list
 * of Step objects. Each Step has its own threshold and its own fee pair.
 */
package io.mbc.domain.entities.network.tariff

import com.google.gson.annotations.SerializedName

data class TariffDataResponse(
    @SerializedName(value = "enable") val enable: Boolean,
    @SerializedName(value = "cashoutFee") val cashoutFee: Double,
    @SerializedName(value = "depositFee") val depositFee: Double,
    @SerializedName(value = "tariffType") val tariffType: Type,
    @SerializedName(value = "tariffAppliedFrom") val tariffAppliedFrom: io.mbc.core.utils.DateTime,
    @SerializedName(value = "steps") val stepList: List<Step>?,
) {

    enum class Type {
        @SerializedName(value = "CUSTOM")
        CUSTOM,

        @SerializedName(value = "BRAND")
        BRAND,

        @SerializedName(value = "TIERED")
        TIERED,
    }

    /**
     * One entry of the nullable stepList, which is null when the JSON has no "steps" field or
     * sends it as null.
     */
    data class Step(
        @SerializedName(value = "stepId") val stepId: Long,
        @SerializedName(value = "stepNumber") val stepNumber: Int,
        @SerializedName(value = "isActive") val isActive: Boolean,
        @SerializedName(value = "threshold") val threshold: Double,
        @SerializedName(value = "depositFee") val depositFee: Double,
        @SerializedName(value = "cashoutFee") val cashoutFee: Double,
    )
}

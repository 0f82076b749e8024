package io.mbc.domain.entities.network.tariff

import com.google.gson.annotations.SerializedName as b_2

/**
 * stepList is nullable, so callers must handle null as well as an empty list.
 */
data class TariffDataResponse(
    @b_2(value = "enable") val enable: Boolean,
    @b_2(value = "cashoutFee") val cashoutFee: Double,
    @b_2(value = "depositFee") val depositFee: Double,
    @b_2(value = "tariffType") val tariffType: Type,
    @b_2(value = "tariffAppliedFrom") val tariffAppliedFrom: io.mbc.core.utils.DateTime,
    @b_2(value = "steps") val stepList: List<Step>?,
) {

    enum class Type {
        @b_2(value = "CUSTOM")
        CUSTOM,

        @b_2(value = "BRAND")
        BRAND,

        @b_2(value = "TIERED")
        TIERED,
    }

    /**
     * Threshold and fees are Double, so exact equality checks on them can fail from rounding.
     */
    data class Step(
        @b_2(value = "stepId") val stepId: Long,
        @b_2(value = "stepNumber") val stepNumber: Int,
        @b_2(value = "isActive") val isActive: Boolean,
        @b_2(value = "threshold") val threshold: Double,
        @b_2(value = "depositFee") val depositFee: Double,
        @b_2(value = "cashoutFee") val cashoutFee: Double,
    )
}

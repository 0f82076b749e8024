/*
 * Gson maps a tariff JSON object onto these classes: top-level enable flag, cashout and deposit
 * fees, tariff type and start time, plus an optional list of threshold steps.
 */
package io.mbc.domain.entities.network.tariff

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

/**
 * stepList and tieredTariffStepUndefined are nullable, so callers must handle a response that
 * carries neither.
 */
data class NwTariffDataResponse(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("cashoutFee")
    val cashoutFee: Double,
    @SerializedName("depositFee")
    val depositFee: Double,
    @SerializedName("tariffType")
    val tariffType: Type,
    @SerializedName("tariffAppliedFrom")
    val tariffAppliedFrom: DateTime,
    @SerializedName("steps")
    val stepList: List<Step>?,
    @SerializedName("tieredTariffStepUndefined")
    val tieredTariffStepUndefined: Boolean?,
) {
    /**
     * Gson matches each JSON string to a constant through its SerializedName value.
     */
    enum class Type {
        @SerializedName("CUSTOM")
        CUSTOM,

        @SerializedName("BRAND")
        BRAND,

        @SerializedName("TIERED")
        TIERED,
    }

    /**
     * One step of the tariff, pairing a threshold with its own deposit and cashout fees; isActive
     * may be null.
     */
    data class Step(
        @SerializedName("stepId")
        val stepId: Long,
        @SerializedName("stepNumber")
        val stepNumber: Int,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("threshold")
        val threshold: Double,
        @SerializedName("depositFee")
        val depositFee: Double,
        @SerializedName("cashoutFee")
        val cashoutFee: Double,
    )
}

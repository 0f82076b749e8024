/*
 * Builds a domain tariff from a network tariff response. The caller supplies the brand id and
 * name. The tariff type and the optional tiered steps are converted into local types.
 */
package io.mbc.domain.entities.data.tariff

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.tariff.NwTariffDataResponse

data class TariffData(
    val enable: Boolean,
    val cashoutFee: Double,
    val depositFee: Double,
    val brandId: Long,
    val brandName: String,
    val type: Type,
    val tariffAppliedFrom: DateTime,
    val stepList: List<Step>?,
    val isTieredTariffStepUndefined: Boolean?,
) {

    constructor(
        response: NwTariffDataResponse,
        brandId: Long,
        brandName: String
    ) : this(
        response.enable,
        response.cashoutFee,
        response.depositFee,
        brandId,
        brandName,
        when (response.tariffType) {
            // This when has no else branch, so a new network type without a mapping here fails to
            // compile.
            NwTariffDataResponse.Type.BRAND -> Type.BRAND
            NwTariffDataResponse.Type.CUSTOM -> Type.CUSTOM
            NwTariffDataResponse.Type.TIERED -> Type.TIERED
        },
        response.tariffAppliedFrom,
        response.stepList?.map {
            // A null network step list stays null instead of becoming empty, and each step is
            // copied field by field.
            Step(
                it.stepId,
                it.stepNumber,
                it.isActive,
                it.threshold,
                it.depositFee,
                it.cashoutFee
            )
        },
        response.tieredTariffStepUndefined
    )

    data class Step(
        val stepId: Long,
        val stepNumber: Int,
        val isActive: Boolean?,
        val threshold: Double,
        val depositFee: Double,
        val cashoutFee: Double,
    )

    enum class Type {
        CUSTOM,
        BRAND,
        TIERED
    }
}

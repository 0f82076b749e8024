/*
 * Holds one brand's cashout and deposit fee settings at a cashpoint, plus its enable and
 * default-fee flags. Gson maps it to JSON through field-level SerializedName keys, and it can also
 * be Java-serialized.
 */
package io.mbc.domain.entities.data.cashpoint

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Some JSON keys differ from the property names, such as cashoutFee for cashOutFee and enable for
 * isEnabled, so the annotation string sets the wire key.
 */
data class CashpointBrandData(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("brandId")
    val brandId: Long,
    @field:SerializedName("brandName")
    val brandName: String? = null,
    @field:SerializedName("cashpointId")
    val cashpointId: Long,
    @field:SerializedName("cashoutFee")
    val cashOutFee: Double,
    @field:SerializedName("depositFee")
    val depositFee: Double,
    @field:SerializedName("enable")
    val isEnabled: Boolean,
    @field:SerializedName("isDefaultCashoutFee")
    val isDefaultCashoutFee: Boolean,
    @field:SerializedName("isDefaultDepositFee")
    val isDefaultDepositFee: Boolean
): Serializable

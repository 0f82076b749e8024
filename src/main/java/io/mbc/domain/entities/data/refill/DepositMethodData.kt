/*
 * Holds the deposit methods in two lists, with SerializedName fixing the JSON key Gson uses for
 * each field.
 */
package io.mbc.domain.entities.data.refill

import io.mbc.domain.entities.data.greenback.GreenbackMethodData
import io.mbc.domain.enums.refill.RefillMethod

import com.google.gson.annotations.SerializedName

data class DepositMethodData(
    @field:SerializedName("mbcMethods")
    val mbcMethods: List<RefillMethod>,
    @field:SerializedName("greenbackMethods")
    val greenbackMethods: List<GreenbackMethodData>
)

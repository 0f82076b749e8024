package io.mbc.domain.entities.data.refill

import com.google.gson.annotations.SerializedName as b_2
import io.mbc.domain.entities.data.greenback.GreenbackMethodData
import io.mbc.domain.enums.refill.RefillMethod

/**
 * Both method lists are required, but nothing here stops either from being empty.
 */
data class RefillData(
    @b_2("mbcMethods")
    val mbcMethods: List<RefillMethod>,
    @b_2("greenbackMethods")
    val greenbackMethods: List<GreenbackMethodData>
)

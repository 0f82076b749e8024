/*
 * Holds the available refill options as two lists, which Gson reads from the mbcMethods and
 * greenbackMethods keys of a JSON object.
 */
package io.mbc.domain.entities.data.refill

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.greenback.GreenbackMethodData
import io.mbc.domain.enums.refill.RefillMethod

data class RefillData(
    @SerializedName("mbcMethods")
    val mbcMethods: List<RefillMethod>,
    @SerializedName("greenbackMethods")
    val greenbackMethods: List<GreenbackMethodData>
)

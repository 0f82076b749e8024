/*
 * Gson reads the JSON key cashierId into the cashpointId property.
 */
package io.mbc.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

data class NwAuthErrorData(
    @SerializedName("cashierId")
    val cashpointId: Long,
)

/*
 * Reads the Long identifier that the server returns under the JSON key cashpointId.
 */
package io.mbc.domain.entities.network.cashpoint

import com.google.gson.annotations.SerializedName

data class NwCashpointCreateResponse(
   @SerializedName("cashpointId")  val cashpointId: Long
)

/*
 * Request body carrying only a currency string, under the JSON key currency.
 */
package io.mbc.domain.entities.network.cashpoint

import com.google.gson.annotations.SerializedName

data class NwCashpointCreateBody(
   @SerializedName("currency") val currency: String
)

/*
 * Parses a JSON object whose items array Gson maps into a list of nested Cashpoint records.
 */
package io.mbc.domain.entities.network.cashpoint

import com.google.gson.annotations.SerializedName

import io.mbc.core.utils.DateTime

data class NwCashpointListResponse(
   @SerializedName("items") val items: List<Cashpoint>
) {
   /**
    * One element of the items array, with balance as a Double and createdAt parsed into DateTime.
    */
   data class Cashpoint(
      @SerializedName("cashpointId") val cashpointId: Long,
      @SerializedName("balance")     val balance: Double,
      @SerializedName("currency")    val currency: String,
      @SerializedName("isActive")    val isActive: Boolean,
      @SerializedName("createdAt")   val createdAt: DateTime,
   )
}

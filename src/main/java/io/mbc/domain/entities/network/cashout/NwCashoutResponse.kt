/*
 * Holds one cashout transaction as Gson maps it from JSON; the JSON key transactionId is read into
 * the id field.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

import io.mbc.core.utils.DateTime

/**
 * freezeUntilDate is the only mutable field, so it can be changed after parsing, and it and
 * playerName are the only nullable ones.
 */
data class NwCashoutResponse(
   @SerializedName("transactionId")  val id: Long,
   @SerializedName("amount")         val amount: Double,
   @SerializedName("currency")       val currency: String,
   @SerializedName("brandId")        val brandId: Long,
   @SerializedName("cashpointId")    val cashpointId: Long,
   @SerializedName("playerId")       val playerId: String,
   @SerializedName("playerName")     val playerName: String?,
   @SerializedName("createAt")       val createAt: DateTime,
   @SerializedName("freezeUntilDate") var freezeUntilDate: DateTime?,
)

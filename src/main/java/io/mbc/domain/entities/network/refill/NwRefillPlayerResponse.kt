/*
 * Gson-mapped reply pairing a refill transaction id with a player name.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName

data class NwRefillPlayerResponse(
    @SerializedName("transactionId") val transactionId: Long,
    @SerializedName("playerName") val playerName: String
)

/*
 * Gson body pairing a refill transaction id with a RefillPlayerStatus under the keys transactionId
 * and status.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.refill.player.RefillPlayerStatus

data class NwRefillPlayerCompleteBody(
    @SerializedName("transactionId")
    val transactionId: Long,
    @SerializedName("status")
    val status: RefillPlayerStatus,
)

/*
 * Gson request body that names the cashout transaction to cancel by its id.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutCancelBody(
    @SerializedName("transactionId") val transactionId: Long,
)

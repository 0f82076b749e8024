/*
 * Gson request body confirming a cashout with a code.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutConfirmBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("transactionId")
    val cashoutId: Long,
)

/*
 * Holds one summary of transaction totals. Gson fills each amount from the JSON field of the same
 * name, and a single currency code covers all of them.
 */
package io.mbc.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName

data class TransactionsSummaryData(
        @SerializedName("depositAmount")
        val depositAmount: Double,
        @SerializedName("cashoutAmount")
        val cashoutAmount: Double,
        @SerializedName("rewardAmount")
        val rewardAmount: Double,
        @SerializedName("bonusAmount")
        val bonusAmount: Double,
        @SerializedName("compensationAmount")
        val compensationAmount: Double,
        @SerializedName("currency")
        val currency: String
)

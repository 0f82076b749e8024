/*
 * Gson reads the JSON key cashoutCount into the Kotlin property totalCount.
 */
package ru.taltenia.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutCountData(
    @SerializedName("cashoutCount")
    val totalCount: Int,
)

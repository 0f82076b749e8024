/*
 * Balance update for one cashpoint. Its balance and currency override the BalanceCurrency
 * properties and are also passed to its constructor.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class BalanceUpdate(
        @SerializedName("cashpointId") val cashpointId: Int,
        @SerializedName("balance") override val balance: Double,
        @SerializedName("currency") override val currency: String
) : BalanceCurrency(balance, currency)

package ru.taltenia.domain.entities

import mb.b_2

/**
 * The overridden properties pass the same values to the BalanceCurrency constructor.
 */
data class BalanceUpdate(
        @b_2("cashpointId") val cashpointId: Int,
        @b_2("balance") override val balance: Double,
        @b_2("currency") override val currency: String
) : BalanceCurrency(balance, currency)

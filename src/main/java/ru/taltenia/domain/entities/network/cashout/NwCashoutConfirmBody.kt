package ru.taltenia.domain.entities.network.cashout

import mb.b_2

/**
 * Pairs a code with a transactionId. Keys are camelCase, unlike NwCashoutBody.
 */
data class NwCashoutConfirmBody(
    @b_2("code")
    val code: String,
    @b_2("transactionId")
    val transactionId: Long,
)

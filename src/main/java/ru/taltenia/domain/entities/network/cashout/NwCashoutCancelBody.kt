package ru.taltenia.domain.entities.network.cashout

import mb.b_2

/**
 * Uses the same transactionId key as NwCashoutConfirmBody, but carries no code.
 */
data class NwCashoutCancelBody(
    @b_2("transactionId")
    val transactionId: Long,
)

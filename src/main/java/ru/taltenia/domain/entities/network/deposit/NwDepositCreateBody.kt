package ru.taltenia.domain.entities.network.deposit

import mb.b_2

/**
 * The amount is a Double, and the currency is a plain String not checked here.
 */
data class NwDepositCreateBody(
    @b_2("clientId")
    val clientId: Long,
    @b_2("amount")
    val amount: Double,
    @b_2("currency")
    val currency: String
)

package ru.taltenia.domain.entities.network.cashout

import mb.b_2

/**
 * Keys here are snake_case (client_id, brand_id), unlike the camelCase deposit and cashout bodies.
 */
data class NwCashoutBody(
    @b_2("client_id")
    val clientId: Long,
    @b_2("brand_id")
    val brandId: Long,
    @b_2("code")
    val code: String,
)

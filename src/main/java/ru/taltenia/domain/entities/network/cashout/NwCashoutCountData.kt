package ru.taltenia.domain.entities.network.cashout

import mb.b_2

/**
 * The property is named totalCount, but its annotated key is cashoutCount.
 */
data class NwCashoutCountData(
    @b_2("cashoutCount")
    val totalCount: Int,
)

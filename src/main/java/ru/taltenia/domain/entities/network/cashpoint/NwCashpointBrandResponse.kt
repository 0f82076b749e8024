package ru.taltenia.domain.entities.network.cashpoint

import mb.b_2
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData

/**
 * Uses the same "brands" key as NwBrandListResponse, but holds CashpointBrandData elements.
 */
data class NwCashpointBrandResponse(
    @b_2("brands")
    val brandList: List<CashpointBrandData>
)

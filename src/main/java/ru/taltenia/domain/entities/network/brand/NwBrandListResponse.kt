package ru.taltenia.domain.entities.network.brand

import mb.b_2
import ru.taltenia.domain.entities.data.brand.BrandData

/**
 * Uses the same "brands" key as NwCashpointBrandResponse, but holds BrandData elements.
 */
data class NwBrandListResponse(
    @b_2("brands")
    val brandList: List<BrandData>
)

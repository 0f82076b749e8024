/*
 * Resolves a display name for a cashpoint brand. Ids 1 and 9 share one name, and any other id
 * throws IllegalStateException.
 */
package io.mbc.presentation.extensions.cashpoint

import io.mbc.domain.entities.data.cashpoint.CashpointBrandData

fun CashpointBrandData.getName(): String {
    return when (brandId) {
        1L -> "Brarono"
        3L -> "BetAndreas"
        5L -> "ViVi"
        7L -> "Banzai"
        9L -> "Brarono"
        else -> error("unknown brandId == $brandId")
    }
}

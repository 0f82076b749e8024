/*
 * Bundles a currency string with refill details data for one screen.
 */
package io.mbc.domain.entities.screens

import io.mbc.domain.entities.data.refill.RefillDetailsData

data class RefillUsdtData(
    val currency: String,
    val refillDetailsData: RefillDetailsData,
)

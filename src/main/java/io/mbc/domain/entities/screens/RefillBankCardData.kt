/*
 * Bundles a currency string with refill settings data for one screen.
 */
package io.mbc.domain.entities.screens

import io.mbc.domain.entities.RefillSettingsData

data class RefillBankCardData(
    val currency: String,
    val refillSettingsData: RefillSettingsData,
)

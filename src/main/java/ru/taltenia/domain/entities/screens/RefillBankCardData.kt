/*
 * Pairs a currency string with refill settings data in one immutable value.
 */
package ru.taltenia.domain.entities.screens

import ru.taltenia.domain.entities.RefillSettingsData

data class RefillBankCardData(
    val currency: String,
    val refillSettingsData: RefillSettingsData,
)

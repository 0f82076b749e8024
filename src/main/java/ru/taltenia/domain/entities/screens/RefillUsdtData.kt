/*
 * Pairs a currency string with refill details data in one immutable value.
 */
package ru.taltenia.domain.entities.screens

import ru.taltenia.domain.entities.data.refill.RefillDetailsData

data class RefillUsdtData(
    val currency: String,
    val refillDetailsData: RefillDetailsData,
)

/*
 * Formats cashpoint amounts as a number followed by the currency code, with decimal places taken
 * from the currency's minor unit. The balance getter and property both reuse this path.
 */
package io.mbc.presentation.extensions.cashpoint

import io.mbc.core.extensions.format
import io.mbc.domain.entities.data.cashpoint.CashpointData

fun CashpointData.getFormattedBalance(): String {
    return formatWithCurrency(balance)
}

/**
 * Formats any amount, not just the balance, in this cashpoint's currency.
 */
fun CashpointData.formatWithCurrency(amount: Double): String {
    return amount.format(minorUnit = currencyData.minorUnit) + " " + currencyData.code
}

@get:JvmName("formattedBalanceOf")
val CashpointData.formattedBalance: String
    get() = getFormattedBalance()

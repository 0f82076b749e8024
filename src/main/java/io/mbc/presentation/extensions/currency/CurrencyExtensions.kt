/*
 * Formats an amount with the currency's minorUnit unless another is passed, then appends a space
 * and the code.
 */
package io.mbc.presentation.extensions.currency

import io.mbc.core.extensions.format
import io.mbc.domain.entities.data.currency.CurrencyData

fun CurrencyData.format(
    amount: Double,
    minorUnit: Int = this.minorUnit
): String = amount.format(
    minorUnit = minorUnit
).plus(" $code")

/*
 * Turns amounts into display strings. prepareAmount normalises mixed inputs to a plain decimal, or
 * to "" for bad input. formatAmount groups whole digits with spaces. formatCodeAndAmount picks one
 * of them and adds a currency code.
 */
package io.mbc.domain.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object CurrencyUtils {
    /**
     * The pattern keeps no fraction digits, so values are rounded to whole numbers: 1234567.6
     * becomes "1 234 568".
     */
    fun formatAmount(amount: Number): String = DecimalFormat(
        /* pattern = */"#,###",
        /* symbols = */ DecimalFormatSymbols().apply { groupingSeparator = ' ' }
    ).format(amount)

    fun prepareAmount(amount: Any?, scale: Int = 2): String {
        return try {
            val bigDecimalAmount: BigDecimal = when (amount) {
                is String -> BigDecimal(amount)
                is Double -> BigDecimal(amount.toString())
                is Float -> BigDecimal(amount.toString())
                is Long -> BigDecimal(amount)
                is Int -> BigDecimal(amount)
                else -> throw NumberFormatException("Input amount is not instance of number")
            }
            val zeroAmount = BigDecimal.ZERO
            if (bigDecimalAmount.compareTo(zeroAmount) == 0) return "0"
            // Half-down rounding followed by stripping zeros turns 12.345 at scale 2 into "12.34"
            // and 5.10 into "5.1". toPlainString keeps 100 as "100" instead of "1E+2".
            return bigDecimalAmount.setScale(scale, BigDecimal.ROUND_HALF_DOWN).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            return ""
        }
    }

    fun formatCodeAndAmount(code: String, amount: Any?, scale: Int = 2, withDecimalFormat: Boolean = false) : String {
        // The grouped format path skips scale and appends no currency code.
        if (amount is Number && withDecimalFormat) return formatAmount(amount)
        return "${prepareAmount(amount, scale)} $code"
    }

}

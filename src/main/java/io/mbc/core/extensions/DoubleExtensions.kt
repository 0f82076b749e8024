/*
 * Formats Double values as display text. The integer part is split into groups of three digits
 * with a separator. The fraction is cut or padded to minorUnit digits, and zero fractions or
 * trailing zeros can be dropped. format works on the text of the absolute value, uses BigDecimal's
 * plain form when toString gives scientific notation, and adds the minus sign last. orZero maps
 * null to 0.0.
 */
package io.mbc.core.extensions

import java.math.BigDecimal

fun Double?.orZero(): Double {
    return this ?: 0.0
}

fun Double.format(
    separator: String =  "\u00A0",
    addSpaces: Boolean = true,
    minorUnit:Int = 0,
    removeZeroFraction: Boolean = true,
    removeZeroInFraction: Boolean = true
): String {
    // Work on the absolute value; the sign is added back at the end
    var source = this.toString().replace("-", "")
    if (source.endsWith(".0")) {
        source = source.remove(".0")
    }else if (source.contains("E", ignoreCase = true)){
        // BigDecimal(this) expands the exact binary value, so small numbers can yield a long
        // fraction that take(minorUnit) later cuts.
        source = BigDecimal(this).toPlainString().replace("-", "")
    }
    val splitResult = source.split(".")
    val sbInt = StringBuilder()
    val int = splitResult[0]
    var index = 0
    val intLength = int.length
    if (addSpaces) {
        // Insert the separator between every group of three digits
        for (i in intLength - 1 downTo 0) {
            sbInt.insert(0, int[i])
            index++
            if (index >= 3 && i != 0) {
                sbInt.insert(0, separator)
                index = 0
            }
        }
    } else {
        sbInt.append(int)
    }
    if (splitResult.size > 1) {
        var fraction = splitResult[1]
        val length = fraction.length
        if (length != 0) {
            // The fraction is truncated, not rounded. With minorUnit 2, 1.999 gives "99", and 1.5
            // is padded to "50" first.
            val ff = (if (length == 1) "${fraction}0" else fraction).take(minorUnit)
            fraction = getFraction(ff,minorUnit)
            if (fraction == getZeroFraction(minorUnit)) {
                if (!removeZeroFraction) {
                    sbInt.append(".").append(fraction)
                }
            } else {
                if (!removeZeroInFraction) {
                    sbInt.append(".").append(fraction)
                } else {
                    // Trailing zeros are stripped, so 1.5 with minorUnit 2 goes from "50" to "5"
                    // and prints 1.5.
                    var i = fraction.length - 1
                    while (i >= 0 && fraction[i] == '0') {
                        i--
                    }
                    fraction = fraction.substring(0, i + 1)
                    if (fraction.isNotEmpty()) {
                        sbInt.append(".").append(fraction)
                    }
                }
            }
        }
    } else if (minorUnit!=0){
        // For a whole number such as 5.0 with minorUnit 2 and removeZeroFraction false, the result
        // is 5.00.
        if (!removeZeroFraction) {
            sbInt.append(".").append(getZeroFraction(minorUnit))
        }
    }
    if (this < 0){
        sbInt.insert(0,"-")
    }
    return sbInt.toString().trim()

}

private fun getZeroFraction(size: Int): String {
    val result = StringBuilder()
    for (i in 0 until size) {
        result.append("0")
    }
    return result.toString()
}

/**
 * Pads the fraction on the right with zeros up to size. A string already at or above size comes
 * back unchanged.
 */
private fun getFraction(fraction: String, size: Int): String {
    val result = StringBuilder(fraction)
    if (fraction.length == size) {
        return result.toString()
    }
    val iterator = size - fraction.length
    for (i in 0 until iterator) {
        result.append("0")
    }
    return result.toString()
}

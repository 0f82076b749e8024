/*
 * Formats a bonus fraction as percent text.
 */
package io.mbc.presentation.extensions.bonus

import io.mbc.core.extensions.format
import io.mbc.domain.entities.data.bonuse.BonusData

import java.math.BigDecimal

/**
 * The multiplication is done in BigDecimal so that a value like 0.07 becomes exactly 7, not
 * 7.000000000000001. A fraction such as 0.125 becomes 12.5, which is then formatted with two minor
 * digits and given a trailing "%".
 */
fun BonusData.getPercentText(): String {
    return (BigDecimal.valueOf(this.percent) * BigDecimal.valueOf(100.0)).toDouble()
        .format(minorUnit = 2) + "%"
}

@get:JvmName("percentTextOf")
val BonusData.percentText: String
    get() = getPercentText()

/*
 * Defines the one effect the period screen emits, carrying the chosen start and end.
 */
package io.mbc.presentation.ui.period

import io.mbc.core.utils.DateTime
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface PeriodEffect : BaseEffect {
    data class Result(val dateStart: DateTime, val dateEnd: DateTime) : PeriodEffect
}

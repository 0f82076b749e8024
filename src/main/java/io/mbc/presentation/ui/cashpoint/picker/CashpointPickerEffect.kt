/*
 * Declares the picker's one effect: a close request carrying a cashpoint id.
 */
package io.mbc.presentation.ui.cashpoint.picker

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface CashpointPickerEffect : BaseEffect {

    data class Close(

        val cashpointId: Long,
    ) : CashpointPickerEffect
}

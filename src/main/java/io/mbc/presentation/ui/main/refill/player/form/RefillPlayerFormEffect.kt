/*
 * Declares the effects the refill player form can emit, each carrying a transaction id, sort type
 * or cashpoint id, or none at all.
 */
package io.mbc.presentation.ui.main.refill.player.form

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.base.effects.BaseEffect

/**
 * Being sealed, it lets a when expression over these effects be exhaustive without an else branch.
 */
sealed interface RefillPlayerFormEffect : BaseEffect {
    data class Confirm(val transactionId: Long) : RefillPlayerFormEffect
    data class Cancel(val transactionId: Long) : RefillPlayerFormEffect
    data class SortClicked(val sortType: RefillPlayerSortType) : RefillPlayerFormEffect
    data class CashpointSelectClicked(val cashpointId: Long) : RefillPlayerFormEffect
    data object CashpointCreate : RefillPlayerFormEffect
    data object Failed : RefillPlayerFormEffect
}

/*
 * Defines the closed set of home-screen effects, so a `when` over them must handle every case. The
 * objects carry no data, while the classes carry the cashpoint, transaction or date-range values
 * each case needs.
 */
package io.mbc.presentation.ui.main.home

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface HomeEffect : BaseEffect {
    data object MenuOpen : HomeEffect
    data object Cashouts : HomeEffect
    data object CashpointCreate : HomeEffect
    data object Verification : HomeEffect
    data class CashpointLocked(val cashpointId: Long) : HomeEffect
    data object Warning : HomeEffect
    data object RulesAccept : HomeEffect
    data class Tariff(val cashpointId: Long) : HomeEffect
    data class RefillCashpoint(val cashpointId: Long) : HomeEffect
    data class RefillPlayer(val cashpointId: Long) : HomeEffect
    data class Reward(val cashpointId: Long, val transactionId: Long) : HomeEffect
    data class Report(val cashpointId: Long, val dateStartMillis: Long, val dateEndMillis: Long) : HomeEffect
    /**
     * Unlike Report, it carries only the date range and no cashpoint id.
     */
    data class Period(val dateStartMillis: Long, val dateEndMillis: Long) : HomeEffect
}

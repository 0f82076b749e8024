/*
 * Holds the created-cashpoint screen state: the localized title, subtitle and continue text, plus
 * the cashpoint id and currency. The id defaults to -1 until it is set.
 */
package io.mbc.presentation.ui.cashpoint.created

import io.mbc.presentation.ui.base.states.BaseState

data class CashpointCreatedState(
    val localization: Localization = Localization(),
    val cashpointId: Long = -1,
    val currency: String = ""
): BaseState() {
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = ""
    )
}

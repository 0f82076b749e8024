/*
 * Immutable screen state holding the localized texts plus the cashout amount and currency data,
 * which both stay null until a Data event has been handled.
 */
package io.mbc.presentation.ui.main.cashout.success

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.states.BaseState

data class CashoutSuccessState(
    val localization: Localization = Localization(),
    val amount: Double? = null,
    val currencyData: CurrencyData? = null
) : BaseState() {

    /**
     * Texts start empty and are replaced once translations arrive.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = ""
    )
}

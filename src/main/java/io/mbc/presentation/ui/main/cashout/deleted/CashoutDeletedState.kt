/*
 * Immutable screen state: translated texts default to empty strings, and amount and currency stay
 * null until the view model fills them.
 */
package io.mbc.presentation.ui.main.cashout.deleted

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.states.BaseState

data class CashoutDeletedState(
    val localization: Localization = Localization(),
    val amount: Double? = null,
    val currencyData: CurrencyData? = null,
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = "",
    )
}

/*
 * Immutable state for the delete screen: translated labels plus the cashout being deleted, which
 * stays null until a Data event has loaded it.
 */
package io.mbc.presentation.ui.main.cashout.delete

import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.states.BaseState

data class CashoutDeleteState(
    val localization: Localization = Localization(),
    val cashoutData: CashoutData? = null,
) : BaseState() {

    /**
     * Every label defaults to an empty string until translations arrive and the whole Localization
     * is replaced.
     */
    data class Localization(
        val title: String = "",
        val delete: String = "",
        val cancel: String = "",
    )

    data class Data(
        val cashoutId: Long,
        val clientId: String,
        val amount: Double,
        val currencyData: CurrencyData,
    )
}

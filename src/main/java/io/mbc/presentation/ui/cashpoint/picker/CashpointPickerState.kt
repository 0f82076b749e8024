/*
 * Holds what the cashpoint picker shows: translated labels, the selected cashpoint id and an
 * immutable list of rows. Each row is built from domain cashpoint data.
 */
package io.mbc.presentation.ui.cashpoint.picker

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.states.BaseState

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class CashpointPickerState(

    val localization: Localization = Localization(),
    val selectedCashpointId: Long = -1L,
    val itemList: PersistentList<Item> = persistentListOf(),
) : BaseState() {

    data class Localization(

        val title: String = "",
        val apply: String = "",
    )

    data class Item(

        val id: Long,
        val balance: Double,
        val currencyData: CurrencyData,
    ) {

        /**
         * Keeps only id, balance and currency, so the constructor reference works as a mapping
         * function.
         */
        constructor(cashpointData: CashpointData) : this(
            id = cashpointData.id,
            balance = cashpointData.balance,
            currencyData = cashpointData.currencyData
        )
    }
}

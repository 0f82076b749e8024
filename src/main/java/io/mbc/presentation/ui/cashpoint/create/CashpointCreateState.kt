/*
 * Holds the cashpoint creation screen's state: its localized texts, the search query, the chosen
 * currency code and the list of currencies shown.
 */
package io.mbc.presentation.ui.cashpoint.create

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.states.BaseState

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class CashpointCreateState(
    val localization: Localization = Localization(),
    val searchText: String = "",
    val selectedCurrencyCode: String? = null,
    val itemList: PersistentList<Item> = persistentListOf()
) : BaseState() {
    data class Localization(
        val title: String = "",
        val description: String = "",
        val search: String = "",
        val searchCancel: String = "",
        val create: String = "",
        val cancel: String = "",
        val searchEmptyTitle: String = "",
        val searchEmptySubtitle: String = "",
    )

    data class Item(
        val code: String,
        val name: String
    ) {
        /**
         * Builds a list row by copying only the code and the name from the domain currency record.
         */
        constructor(currencyData: CurrencyData) : this(
            code = currencyData.code,
            name = currencyData.name
        )
    }
}

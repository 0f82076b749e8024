/*
 * Immutable screen state for a list of refill cash points: localized texts plus a persistent list
 * of rows, each either a placeholder or one of three method kinds.
 */
package io.mbc.presentation.ui.refill.cashpoint.list

import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults give empty texts and an empty list, so the state exists before any data arrives.
 */
data class RefillCashpointListState(
    val localization: Localization = Localization(),
    val itemList: PersistentList<Item> = persistentListOf(),
) : BaseState() {

    data class Localization(
        val bonusInfo: String = "",
        val success: String = "",
        val title: String = "",
    )

    sealed interface Item {

        data object Shimmer : Item

        /**
         * Carries the domain method itself rather than an id and logo; bonusPercentText is
         * nullable.
         */
        data class Mbc(
            val method: RefillMethodsData.MbcMethod,
            val name: String,
            val bonusPercentText: String?,
        ) : Item

        data class Agent(
            val id: Long,
            val logoUrl: String,
            val name: String,
            val bonusPercentText: String?,
        ) : Item

        data class Greenback(
            val identity: String,
            val logoUrl: String,
            val name: String,
            val bonusPercentText: String?,
        ) : Item
    }
}

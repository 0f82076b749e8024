/*
 * Holds the picker's screen state: translated labels, the currently selected sort type, and the
 * fixed list of options to show in order.
 */
package io.mbc.presentation.ui.main.refill.player.sort.picker

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.base.states.BaseState

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * selectedSortType stays null until a Data event sets it; itemList defaults to the four sort types
 * in new, old, big amount, small amount order.
 */
data class RefillPlayerSortPickerState(
    val localization: Localization = Localization(),
    val selectedSortType: RefillPlayerSortType? = null,
    val itemList: PersistentList<RefillPlayerSortType> = persistentListOf(
        RefillPlayerSortType.NEW,
        RefillPlayerSortType.OLD,
        RefillPlayerSortType.BIG_AMOUNT,
        RefillPlayerSortType.SMALL_AMOUNT,
    ),
) : BaseState() {
    /**
     * One label per option plus the title and apply texts, filled in by the view model once
     * translations arrive.
     */
    data class Localization(
        val title: String = "",
        val sortNew: String = "",
        val sortOld: String = "",
        val sortBigAmount: String = "",
        val sortSmallAmount: String = "",
        val apply: String = "",
    )
}

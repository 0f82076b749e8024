/*
 * Immutable screen state: the labels stay empty until translations arrive, and the id stays at -1
 * until a Data event sets it.
 */
package io.mbc.presentation.ui.cashpoint.locked

import io.mbc.presentation.ui.base.states.BaseState

data class CashpointLockedState(
    val localization: Localization = Localization(),
    val cashpointId: Long = DEFAULT_ID,
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val support: String = "",
        val close: String = "",
    )
}

private const val DEFAULT_ID = -1L

/*
 * Holds the screen's four texts and the cashout id, starting as empty strings and null until
 * filled.
 */
package io.mbc.presentation.ui.main.cashout.error

import io.mbc.presentation.ui.base.states.BaseState

data class CashoutErrorState(
    val localization: Localization = Localization(),
    val cashoutId: Long? = null,
) : BaseState() {
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val tryAgain: String = "",
        val cancel: String = "",
    )
}

/*
 * Screen state holding localized texts and a transaction id, defaulting to empty strings and zero.
 */
package io.mbc.presentation.ui.main.refill.player.canceled

import io.mbc.presentation.ui.base.states.BaseState

data class RefillPlayerCanceledState(
    val localization: Localization = Localization(),
    val transactionId: Long = 0L
) : BaseState() {
    /**
     * These texts stay empty strings until the view model fills them from translations.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = ""
    )
}

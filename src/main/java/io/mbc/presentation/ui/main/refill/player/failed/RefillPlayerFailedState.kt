/*
 * Holds the failure screen's texts and the current failure mode. The mode stays null until a Data
 * event arrives, and every text stays empty until translations are received.
 */
package io.mbc.presentation.ui.main.refill.player.failed

import io.mbc.presentation.ui.base.states.BaseState

data class RefillPlayerFailedState(
    val localization: Localization = Localization(),
    val refillPlayerFailedMode: RefillPlayerFailedMode? = null
) : BaseState() {
    data class Localization(
        val title: String = "",
        val subtitleAddRequest: String = "",
        val subtitleConfirm: String = "",
        val subtitleCancel: String = "",
        val continueText: String = ""
    )
}

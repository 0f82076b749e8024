/*
 * Screen state holding only localized texts, empty by default until the view model copies in
 * received translations.
 */
package io.mbc.presentation.ui.main.refill.player.confirmed

import io.mbc.presentation.ui.base.states.BaseState

data class RefillPlayerConfirmedState(
    val localization: Localization = Localization()
) : BaseState() {
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = ""
    )
}

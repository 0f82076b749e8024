/*
 * Immutable UI state for the contact screen: badge visibility, translated labels, and the email
 * and Telegram values it shows.
 */
package io.mbc.presentation.ui.contact

import io.mbc.presentation.ui.base.states.BaseState

data class ContactState(
    val isBadgeVisible: Boolean = false,
    val localization: Localization = Localization(),
    val email: String = "",
    val telegram: String = "",
) : BaseState() {

    data class Localization(
        val title: String = "",
        val email: String = "",
        val telegram: String = "",
    )
}

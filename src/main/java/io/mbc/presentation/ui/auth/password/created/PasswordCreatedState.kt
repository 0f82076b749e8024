/*
 * Immutable screen state holding the localized texts; each string stays empty until the view model
 * fills it.
 */
package io.mbc.presentation.ui.auth.password.created

import io.mbc.presentation.ui.base.states.BaseState

data class PasswordCreatedState(
    val localization: Localization = Localization(),
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = "",
    )
}

/*
 * Holds the view model's immutable state: one Localization group of four display texts, replaced
 * as a whole through copy.
 */
package io.mbc.presentation.ui.auth.password.recovery.success

import io.mbc.presentation.ui.base.states.BaseState

data class PasswordRecoverySuccessState(
    val localization: Localization = Localization()
) : BaseState() {

    /**
     * Every field has a default, so the initial state builds without arguments.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val description: String = "",
        val continueText: String = ""
    )
}

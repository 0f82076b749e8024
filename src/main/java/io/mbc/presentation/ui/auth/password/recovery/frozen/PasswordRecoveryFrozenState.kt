/*
 * Immutable UI state for the frozen screen: translated texts, countdown text, and whether Continue
 * is enabled; timeText becomes null once the countdown ends.
 */
package io.mbc.presentation.ui.auth.password.recovery.frozen

import io.mbc.presentation.ui.base.states.BaseState

data class PasswordRecoveryFrozenState(
    val localization: Localization = Localization(),

    val timeText: String? = "",
    val isContinueEnabled: Boolean = false,

    ) : BaseState() {

    /**
     * Texts stay empty until translations are received.
     */
    data class Localization(
        val title: String = "",
        val subtitleTimer: String = "",
        val subtitleRecovery: String = "",
        val continueText: String = "",
    )
}

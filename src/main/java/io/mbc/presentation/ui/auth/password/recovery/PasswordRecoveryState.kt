/*
 * Immutable password-recovery screen state: the entered email, an optional error kind, a
 * recovery-enabled flag, and labels that stay empty strings until they are filled in.
 */
package io.mbc.presentation.ui.auth.password.recovery

import io.mbc.presentation.ui.base.states.BaseState

data class PasswordRecoveryState(
    val localization: Localization = Localization(),
    val email: String = "",
    val errorType: ErrorType? = null,
    val isRecoveryEnabled: Boolean = false,
) : BaseState() {

    /**
     * INVALID comes from the local format check and NOT_FOUND from a failed recovery request.
     */
    enum class ErrorType {
        INVALID,
        NOT_FOUND,
    }

    data class Localization(
        val title: String = "",
        val email: String = "",
        val recovery: String = "",
        val errorEmailInvalid: String = "",
        val errorEmailNotFound: String = "",
    )
}

/*
 * Immutable state of the password-create screen: localized labels, both typed passwords with their
 * error markers, and whether saving is allowed. Every field defaults to an empty string, null or
 * false, so before translations or input arrive the screen shows blank text and a disabled save
 * button.
 */
package io.mbc.presentation.ui.auth.password.create

import io.mbc.presentation.ui.base.states.BaseState

data class PasswordCreateState(
    val localization: Localization = Localization(),
    val password: Password = Password(),
    val passwordAgain: PasswordAgain = PasswordAgain(),
    val isSaveButtonEnabled: Boolean = false,
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val newPassword: String = "",
        val newPasswordAgain: String = "",
        val save: String = "",
        val errorPasswordInvalid: String = "",
        val errorPasswordNotMatch: String = "",
    )

    data class Password(
        val password: String = "",
        val errorType: ErrorType? = null,
    )

    data class PasswordAgain(
        val password: String = "",
        val errorType: ErrorType? = null,
    )

    /**
     * INVALID marks an entry that fails the interactor's validity check; the view model sets
     * NOT_MATCH only on the repeat field.
     */
    enum class ErrorType {
        INVALID,
        NOT_MATCH,
    }
}

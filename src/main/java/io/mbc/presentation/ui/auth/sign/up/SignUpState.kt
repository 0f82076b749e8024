/*
 * Holds the sign-up screen's immutable UI state: localized strings, a Google auth key, a language
 * code, and separate email and phone input substates. Each substate carries its text and an
 * optional error type, and the defaults give an empty form with no error set.
 */
package io.mbc.presentation.ui.auth.sign.up

import io.mbc.core_ui.R
import io.mbc.presentation.ui.base.states.BaseState

data class SignUpState(
    val localization: Localization = Localization(),
    val googleAuthApiKey: String = "",
    val languageCode: String = "",
    val email: Email = Email(),
    val phone: Phone = Phone(),
) : BaseState() {
    data class Localization(
        val email: String = "",
        val phoneNumber: String = "",
        val send: String = "",
        val back: String = "",
        val signInWithGoogle: String = "",
        val contactUs: String = "",
        val errorEmailEmpty: String = "",
        val errorEmailInvalid: String = "",
        val errorEmailAssociated: String = "",
        val errorPhoneEmpty: String = "",
        val errorPhoneInvalid: String = "",
        val errorPhoneAssociated: String = "",
    )

    data class Email(
        val text: String = "",
        val errorType: ErrorType? = null
    )

    data class Phone(
        val text: String = "",
        val flagDrawableId: Int = R.drawable.ic_flag_stub,
        val code: String = "",
        val mask: String? = null,
        val errorType: ErrorType? = null
    )

    /**
     * Shared by the email and phone substates; Localization holds one email and one phone message
     * for each value.
     */
    enum class ErrorType {
        EMPTY,
        INVALID,
        ASSOCIATED
    }
}

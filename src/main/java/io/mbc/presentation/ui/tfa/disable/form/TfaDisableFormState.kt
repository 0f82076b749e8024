/*
 * Holds the disable form's state: localized texts, the entered code and password, an optional
 * error and the confirm flag. Each field defaults to empty, null or false.
 */
package io.mbc.presentation.ui.tfa.disable.form

import io.mbc.presentation.ui.base.states.BaseState

data class TfaDisableFormState(
    val localization: Localization = Localization(),
    val code: String = "",
    val password: String = "",
    val errorType: ErrorType? = null,
    val isConfirmEnabled: Boolean = false,
) : BaseState() {

    /**
     * errorType holds at most one of these values; null means neither applies.
     */
    enum class ErrorType { LIMITS, WRONG_CODE_OR_PASSWORD }

    data class Code(
        val text: String = "",
    )

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val password: String = "",
        val confirm: String = "",
        val cancel: String = "",
        val errorLimits: String = "",
        val errorWrongCodeOrPassword: String = "",
    )
}

/*
 * Holds what the TFA code screen renders: localized strings, which stay empty until translations
 * arrive, the entered code with its optional error, and whether confirm may be pressed.
 */
package io.mbc.presentation.ui.tfa.enable.code

import io.mbc.presentation.ui.base.states.BaseState

data class TfaEnableCodeState(
    val localization: Localization = Localization(),
    val code: Code = Code(),
    val isConfirmEnabled: Boolean = false
) : BaseState() {

    data class Localization constructor(
        val title: String = "",
        val subtitle: String = "",
        val confirm: String = "",
        val back: String = "",
        val errorWrongCode: String = "",
        val errorLimits: String = ""
    )

    data class Code constructor(
        val code: String = "",
        val errorType: ErrorType? = null
    )

    /**
     * Null in Code.errorType means no error is shown; LIMITS covers both rate-limit and freezed
     * failures.
     */
    enum class ErrorType {
        WRONG_CODE, LIMITS
    }
}

/*
 * Lists the one-off effects the sign-up screen can emit, as cases of a sealed interface so that a
 * `when` over them can be checked for exhaustiveness.
 */
package io.mbc.presentation.ui.auth.sign.up

import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface SignUpEffect : BaseEffect {
    data object Recaptcha : SignUpEffect
    data class Support(val url: String): SignUpEffect
    data class Telegram(val username: String): SignUpEffect
    data class AccountBlocked(val accountBlockedType: AccountBlockedType) : SignUpEffect
    data class AuthorizationResult(val authResultState: AuthResultState) : SignUpEffect
    /**
     * Carries an id and an email address together for the next step.
     */
    data class SingUpOtp(val id: Long, val email: String): SignUpEffect
}

/*
 * Declares this screen's effect type, whose only case is the parameterless Success.
 */
package io.mbc.presentation.ui.auth.sign.up.otp

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface SignUpOtpEffect : BaseEffect {

    data object Success : SignUpOtpEffect
}

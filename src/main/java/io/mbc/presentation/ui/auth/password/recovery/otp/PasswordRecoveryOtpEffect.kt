/*
 * Defines the password recovery code screen's one-shot effects; Success is the only case and
 * carries no data.
 */
package io.mbc.presentation.ui.auth.password.recovery.otp

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface PasswordRecoveryOtpEffect : BaseEffect {

    @Stable
    @Immutable
    data object Success : PasswordRecoveryOtpEffect
}

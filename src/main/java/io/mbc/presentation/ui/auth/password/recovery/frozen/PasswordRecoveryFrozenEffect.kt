/*
 * Stateless singleton effect for the frozen password-recovery screen; carries no data.
 */
package io.mbc.presentation.ui.auth.password.recovery.frozen

import io.mbc.presentation.ui.base.effects.BaseEffect

object PasswordRecoveryFrozenEffect : BaseEffect

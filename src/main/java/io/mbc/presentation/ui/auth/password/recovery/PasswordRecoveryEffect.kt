/*
 * One-off password recovery outcomes: success, or a freeze that carries the time at which recovery
 * unlocks.
 */
package io.mbc.presentation.ui.auth.password.recovery

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface PasswordRecoveryEffect : BaseEffect {
  data class PasswordRecoveryFrozen(
    val unlockAt: Long,
  ) : PasswordRecoveryEffect

  data object PasswordRecoverySuccess : PasswordRecoveryEffect
}

/*
 * Serializable navigation destinations for password recovery: entering an email, an OTP step tied
 * to that email, success, and a frozen screen keyed by its unlock time.
 */
package io.mbc.presentation.ui.auth.password.recovery

import kotlinx.serialization.Serializable

sealed interface PasswordRecoveryRoute {
  @Serializable
  object Email : PasswordRecoveryRoute

  @Serializable
  data class Otp(
    val email: String,
  ) : PasswordRecoveryRoute

  @Serializable
  object Success : PasswordRecoveryRoute

  @Serializable
  data class Frozen(
    val unlockAt: Long,
  ) : PasswordRecoveryRoute
}

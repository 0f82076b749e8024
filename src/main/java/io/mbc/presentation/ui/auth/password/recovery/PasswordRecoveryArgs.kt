/*
 * Holds the email, which may be null, that is passed into the password recovery flow.
 */
package io.mbc.presentation.ui.auth.password.recovery

data class PasswordRecoveryArgs(
  val email: String?,
)

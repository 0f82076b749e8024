/*
 * Declares one singleton effect with no fields, used as this feature's effect type.
 */
package io.mbc.presentation.ui.auth.password.recovery.success

import io.mbc.presentation.ui.base.effects.BaseEffect

object PasswordRecoverySuccessEffect : BaseEffect

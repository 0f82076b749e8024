/*
 * The one-shot effect the password-create screen emits once the new password is saved.
 */
package io.mbc.presentation.ui.auth.password.create

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface PasswordCreateEffect : BaseEffect {

    data object Success : PasswordCreateEffect
}

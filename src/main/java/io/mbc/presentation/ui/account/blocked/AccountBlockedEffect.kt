/*
 * Sealed effect type for the account-blocked screen, declaring no members.
 */
package io.mbc.presentation.ui.account.blocked

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface AccountBlockedEffect : BaseEffect {

}

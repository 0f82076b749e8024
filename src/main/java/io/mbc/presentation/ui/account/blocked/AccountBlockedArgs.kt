/*
 * Carries the block type that the account-blocked bottom sheet displays.
 */
package io.mbc.presentation.ui.account.blocked

import io.mbc.domain.enums.block.AccountBlockedType

data class AccountBlockedArgs(
    val accountBlockedType: AccountBlockedType
)

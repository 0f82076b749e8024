/*
 * Declares two account-block kinds as plain constants, with no members or serialization
 * annotations.
 */
package io.mbc.domain.enums.block

enum class AccountBlockedType {
    FRANCHISEE_DISABLED,
    VERIFICATION_REJECTED
}

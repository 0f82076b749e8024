/*
 * The five auth outcomes form a closed set, so a `when` expression over them must cover all five
 * or use an else.
 */
package io.mbc.domain.enums.auth

sealed interface AuthResultState {
    data object PasswordCreate : AuthResultState
    data object RuleAccept : AuthResultState
    data object Verification : AuthResultState
    data object Success : AuthResultState
    data object Tfa : AuthResultState
}

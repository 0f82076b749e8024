/*
 * Defines the auth flow's routes as a closed set of @Serializable types; only AccountBlocked
 * carries data.
 */
package io.mbc.presentation.ui.auth

import io.mbc.domain.enums.block.AccountBlockedType
import kotlinx.serialization.Serializable

sealed interface AuthRoute {

    @Serializable
    data object Main : AuthRoute

    /**
     * The block type is stored in the route, so it must be serializable as well.
     */
    @Serializable
    data class AccountBlocked(val accountBlockedType: AccountBlockedType) : AuthRoute

    @Serializable
    data object RuleAccept : AuthRoute
}

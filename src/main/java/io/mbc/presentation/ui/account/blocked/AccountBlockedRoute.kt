/*
 * Type-safe serializable destinations of the account-blocked graph: the sheet and the rules.
 */
package io.mbc.presentation.ui.account.blocked

import kotlinx.serialization.Serializable

sealed interface AccountBlockedRoute {

    @Serializable
    data object AccountBlocked : AccountBlockedRoute

    @Serializable
    data object Rule : AccountBlockedRoute
}

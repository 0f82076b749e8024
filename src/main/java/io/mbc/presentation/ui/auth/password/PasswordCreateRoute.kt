/*
 * Serializable type-safe route keys for the two password sheets; Create is the graph's start
 * destination.
 */
package io.mbc.presentation.ui.auth.password

import kotlinx.serialization.Serializable

sealed interface PasswordCreateRoute {

    @Serializable
    data object Create : PasswordCreateRoute

    @Serializable
    data object Created : PasswordCreateRoute
}

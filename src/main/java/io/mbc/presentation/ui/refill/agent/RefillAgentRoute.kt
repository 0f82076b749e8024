/*
 * Serializable objects give the form and success destinations type-safe route keys within the
 * refill graph.
 */
package io.mbc.presentation.ui.refill.agent

import kotlinx.serialization.Serializable

/** Agent refill flow routes */
sealed interface RefillAgentRoute {
    @Serializable
    data object Form : RefillAgentRoute

    @Serializable
    data object Success : RefillAgentRoute
}

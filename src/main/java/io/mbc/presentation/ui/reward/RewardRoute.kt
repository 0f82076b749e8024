/*
 * Serializable destinations used as type-safe routes within the reward graph.
 */
package io.mbc.presentation.ui.reward

import kotlinx.serialization.Serializable

sealed interface RewardRoute {

    @Serializable
    data object Form: RewardRoute

    @Serializable
    data object Support: RewardRoute
}

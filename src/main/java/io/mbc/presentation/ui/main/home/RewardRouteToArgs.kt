/*
 * Maps a HomeRoute.Reward destination to RewardArgs by copying its cashpoint and transaction ids.
 */
package io.mbc.presentation.ui.main.home

import io.mbc.presentation.ui.reward.RewardArgs

internal object RewardRouteToArgs : (HomeRoute.Reward) -> RewardArgs {
    override fun invoke(it: HomeRoute.Reward): RewardArgs {
        return RewardArgs(cashpointId = it.cashpointId, transactionId = it.transactionId)
    }
}

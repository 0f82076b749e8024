/*
 * Maps a HomeRoute.RefillPlayer route to the refill player screen's arguments by copying only its
 * cashpointId.
 */
package io.mbc.presentation.ui.main.home

import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs

internal object HomeGraphRefillPlayerArgs : (HomeRoute.RefillPlayer) -> RefillPlayerArgs
{
    override fun invoke(it: HomeRoute.RefillPlayer): RefillPlayerArgs
    {
        return RefillPlayerArgs(cashpointId = it.cashpointId)
    }
}

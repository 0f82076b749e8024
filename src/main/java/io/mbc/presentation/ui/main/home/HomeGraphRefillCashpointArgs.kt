/*
 * Maps a HomeRoute.RefillCashpoint route to the refill cashpoint screen's arguments by copying
 * only its cashpointId.
 */
package io.mbc.presentation.ui.main.home

import io.mbc.presentation.ui.refill.cashpoint.RefillCashpointArgs

internal object HomeGraphRefillCashpointArgs : (HomeRoute.RefillCashpoint) -> RefillCashpointArgs {
    override fun invoke(it: HomeRoute.RefillCashpoint): RefillCashpointArgs {
        return RefillCashpointArgs(cashpointId = it.cashpointId)
    }
}

/*
 * Supplies the success route and navigation options used when the greenback form succeeds.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.navigation.NavOptionsBuilder
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal val GreenbackSuccessRouteArgs = RefillGreenbackRoute.Success

/**
 * Pops down to the Greenback entry, which stays, and avoids a duplicate top.
 */
internal val PopUpToFormTarget: NavOptionsBuilder.() -> Unit = {
  popUpTo<RefillCashoutRoute.Greenback>()
  launchSingleTop = true
}

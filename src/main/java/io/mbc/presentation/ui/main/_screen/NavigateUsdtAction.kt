/*
 * Opens the USDT cash-out screen for the given cashpoint id, with no extra navigation options.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

class NavigateUsdtAction(private val navController: NavController) : (Long) -> Unit {
  override fun invoke(id: Long) {
    navController.navigate(RefillCashoutRoute.Usdt(cashpointId = id))
  }
}

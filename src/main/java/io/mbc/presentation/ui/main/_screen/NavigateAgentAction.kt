/*
 * Opens the agent cash-out screen, passing the first argument as the cashpoint id and the second
 * as the requisite id.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

class NavigateAgentAction(private val navController: NavController) : (Long, Long) -> Unit {
  override fun invoke(bizSystem: Long, id: Long) {
    navController.navigate(
      route = RefillCashoutRoute.Agent(
        cashpointId = bizSystem,
        requisiteId = id
      )
    )
  }
}

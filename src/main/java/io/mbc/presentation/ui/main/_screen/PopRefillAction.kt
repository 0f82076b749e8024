/*
 * Closes the refill flow by popping the back stack up to and including HomeRoute.RefillCashpoint.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.home.HomeRoute

class PopRefillAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack(
      route = HomeRoute.RefillCashpoint::class,
      inclusive = true
    )
  }
}

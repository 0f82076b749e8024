/*
 * Opens the Greenback cash-out screen with the cashpoint id, identity and payment system. The
 * nullable fourth argument, named note, is passed through as the route's logo URL.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

class NavigateGreenbackAction(private val navController: NavController) :
  (Long, String, GreenbackPaymentSystem, String?) -> Unit {
  override fun invoke(
    bizSystem: Long,
    identity: String,
    paymentSystem: GreenbackPaymentSystem,
    note: String?
  ) {
    navController.navigate(
      route = RefillCashoutRoute.Greenback(
        cashpointId = bizSystem,
        identity = identity,
        paymentSystem = paymentSystem,
        logoUrl = note
      )
    )
  }
}

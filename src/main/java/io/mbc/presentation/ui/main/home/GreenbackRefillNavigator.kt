/*
 * Function object that opens the Greenback refill/cashout screen for a cashpoint, identity and
 * payment system.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

internal class GreenbackRefillNavigator(private val navController: NavController) : (Long, String, GreenbackPaymentSystem, String?) -> Unit {
    override fun invoke(cashpointId: Long, identity: String, paymentSystem: GreenbackPaymentSystem, reference: String?) {
        // The optional reference is passed on as the route's logoUrl, and null is forwarded as
        // null.
        navController.navigate(RefillCashoutRoute.Greenback(cashpointId = cashpointId, identity = identity, paymentSystem = paymentSystem, logoUrl = reference))
    }
}

/*
 * Function object that pushes the USDT refill/cashout screen for the given cashpoint id.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

internal class UsdtRefillNavigator(private val navController: NavController) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        navController.navigate(RefillCashoutRoute.Usdt(cashpointId = cashpointId))
    }
}

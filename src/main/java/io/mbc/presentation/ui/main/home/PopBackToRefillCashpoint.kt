/*
 * Function object that pops the back stack up to and including HomeRoute.RefillCashpoint and
 * discards that destination's state.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class PopBackToRefillCashpoint(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(route = HomeRoute.RefillCashpoint::class, inclusive = true, saveState = false)
    }
}

/*
 * Callback that pops the back stack down to the greenback form route, keeping the form entry on
 * top (not inclusive) and saving no popped state.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal class RefillGreenbackPopToForm(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            route = RefillGreenbackRoute.Form::class,
            inclusive = false,
            saveState = false,
        )
    }
}

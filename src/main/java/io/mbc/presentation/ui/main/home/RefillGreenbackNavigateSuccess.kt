/*
 * Callback that navigates to the greenback success destination, with navigation options taken from
 * RefillGreenbackSuccessOptions, usable wherever a no-argument function is expected.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillGreenbackSuccessOptions
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal class RefillGreenbackNavigateSuccess(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = RefillGreenbackRoute.Success, builder = RefillGreenbackSuccessOptions)
    }
}

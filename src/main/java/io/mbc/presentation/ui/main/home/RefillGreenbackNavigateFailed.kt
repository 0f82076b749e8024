/*
 * Callback that navigates to the greenback failed destination, with navigation options taken from
 * RefillGreenbackFailedOptions, usable wherever a no-argument function is expected.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillGreenbackFailedOptions
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal class RefillGreenbackNavigateFailed(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = RefillGreenbackRoute.Failed, builder = RefillGreenbackFailedOptions)
    }
}

/*
 * Callback that pops the back stack through HomeRoute.Cashout inclusive, closing the whole cashout
 * flow in one step.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal class PopToCashoutAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack<HomeRoute.Cashout>(inclusive = true)
    }
}

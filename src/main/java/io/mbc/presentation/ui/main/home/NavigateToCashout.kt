/*
 * Click callback that opens the cashout flow with no route arguments.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class NavigateToCashout(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(HomeRoute.Cashout)
    }
}

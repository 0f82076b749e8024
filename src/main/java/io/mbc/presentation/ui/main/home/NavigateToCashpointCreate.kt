/*
 * Click callback that pushes the cashpoint creation flow onto the back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class NavigateToCashpointCreate(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(HomeRoute.CashpointCreate)
    }
}

/*
 * Function object that pops the back stack up to and including HomeRoute.Cashout without saving
 * its state.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class PopBackToCashout(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(route = HomeRoute.Cashout::class, inclusive = true, saveState = false)
    }
}

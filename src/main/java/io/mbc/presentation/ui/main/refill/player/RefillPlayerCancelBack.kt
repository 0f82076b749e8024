/*
 * Back action for the cancel sheet: pops entries above the form and leaves the form on top.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

internal class RefillPlayerCancelBack(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
    }
}

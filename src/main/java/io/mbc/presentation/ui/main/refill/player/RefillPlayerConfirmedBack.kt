/*
 * A back action that pops every entry above RefillPlayerRoute.Form, keeping Form itself on top.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

internal class RefillPlayerConfirmedBack(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
    }
}

/*
 * Returns from the canceled screen by popping back to the refill-player form, which stays on the
 * stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

class RefillPlayerCanceledPopToForm(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
    }
}

/*
 * A no-argument callback that, when invoked, pops the back stack down to the Form destination
 * while keeping Form itself.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

private class FormPopBack(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        popBack()
    }

    private fun popBack() {
        navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
    }
}

/*
 * Pops back to the RefillGreenbackRoute.Form entry when called as a no-argument callback.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal class PopToGreenbackForm(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Because inclusive is false, the Form entry stays on top, and popped entries keep no
        // saved state.
        navController.popBackStack<RefillGreenbackRoute.Form>(inclusive = false, saveState = false)
    }
}

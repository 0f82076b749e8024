/*
 * Replaces the warning destination with the warning form. It pops HomeRoute.Warning inclusively,
 * without saving state, before navigating, so the form does not stack on top of the warning.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.warning.WarningRoute

internal class WarningFormAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack<HomeRoute.Warning>(inclusive = true, saveState = false)
        navController.navigate(WarningRoute.Form)
    }

}

/*
 * Replaces the Warning destination with the warning form by first popping Warning inclusively and
 * then navigating to the form.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.warning.WarningRoute

internal class WarningFormNavigation(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        with(navController) {
            // Because the pop happens first, the form takes Warning's place on the stack instead
            // of being pushed on top of it.
            popBackStack(HomeRoute.Warning::class, inclusive = true)
            navigate(WarningRoute.Form)
        }
    }
}

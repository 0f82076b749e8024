/*
 * Supplies the warning sheet's body as a composable extension on ColumnScope. It wires
 * WarningMainScreen's support button to navigate to WarningRoute.Support.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.warning.WarningRoute
import io.mbc.presentation.ui.warning.form.screen.WarningMainScreen

internal class WarningSheetContent(private val navController: NavController) {

    @Composable
    operator fun ColumnScope.invoke(entry: NavBackStackEntry) = WarningMainScreen(
        onSupportClicked = { navController.navigate(WarningRoute.Support) },
        onCloseClicked = {
            navController.popBackStack<HomeRoute.Warning>(inclusive = true, saveState = false)
        }
    )

}

/*
 * Composable content for the warning bottom sheet, which shows WarningMainScreen with two
 * navigation callbacks.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.warning.form.screen.WarningMainScreen

internal class WarningSheetContent(
    private val navController: NavController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, backStack: NavBackStackEntry) {
        // Support pushes the support destination. Close pops the stack up to and including
        // HomeRoute.Warning. Both actions are remembered per navController.
        WarningMainScreen(
            onSupportClicked = remember(navController) { NavigateToWarningSupportAction(navController) },
            onCloseClicked = remember(navController) { PopToHomeWarningAction(navController) }
        )
    }
}

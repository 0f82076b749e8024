/*
 * Renders the refill failed screen and gives its continue action a callback that pops the back
 * stack past the greenback cashout destination.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.failed._screen.RefillFailedScreen

internal class RefillFailedEntry(
    private val navController: NavController,
) {
    @Composable
    fun ColumnScope.Content(
        it: NavBackStackEntry,
    ) {
        // Keyed on the controller, so each recomposition reuses one callback instance.
        val onCloseClick = remember(navController) {
            RefillFailedPopToCashout(navController)
        }

        RefillFailedScreen(onContinueClicked = onCloseClick)
    }
}

/*
 * Renders the canceled sheet, whose continue button returns to the form by popping the entries
 * above it; no arguments are read from the entry.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.canceled._screen.RefillPlayerCanceledScreen

internal class RefillPlayerCanceledSheet(
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry
    ) {
        // The callback is remembered per navController, so recomposition reuses the same instance.
        RefillPlayerCanceledScreen(
            onContinueClicked = remember(navController) { RefillPlayerCanceledBack(navController) }
        )
    }
}

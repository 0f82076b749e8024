/*
 * Renders the refill confirmed sheet and wires its continue button to a RefillPlayerConfirmedBack
 * action built from the nav controller.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.confirmed._screen.RefillPlayerConfirmedScreen

internal class RefillPlayerConfirmedSheet(
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry
    ) {
        // remember keyed on navController rebuilds the action only when the controller changes, so
        // the same instance is passed across recompositions.
        RefillPlayerConfirmedScreen(
            onContinueClicked = remember(navController) { RefillPlayerConfirmedBack(navController) }
        )
    }
}

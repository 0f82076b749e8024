/*
 * Renders the bottom sheet shown after a refill-player cancel. Its continue button returns the
 * user to the form.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.canceled._screen.RefillPlayerCanceledScreen

class RefillPlayerCanceledSheet(
    private val navController: NavController,
) {

    @Composable
    fun invoke(
        bottomSheet: ColumnScope,
        entry: NavBackStackEntry,
    ) {
        RefillPlayerCanceledScreen(
            onContinueClicked = remember(navController) {
                RefillPlayerCanceledPopToForm(
                    navController = navController
                )
            }
        )
    }
}

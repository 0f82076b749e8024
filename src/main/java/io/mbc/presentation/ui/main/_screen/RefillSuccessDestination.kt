/*
 * Shows RefillSuccessScreen for a navigation destination whose continue action pops the whole
 * greenback flow off the stack via PopSuccessToCashout.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen

internal class RefillSuccessDestination(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // Keyed on navController, so the same callback object is passed on every recomposition
        // until the controller changes.
        val onDone = remember(navController) { PopSuccessToCashout(navController) }

        RefillSuccessScreen(onContinueClicked = onDone)
    }
}

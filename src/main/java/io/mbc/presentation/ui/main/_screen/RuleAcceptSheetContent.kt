/*
 * Composable content for the accept bottom sheet, which renders RuleAcceptScreen with back and
 * accepted callbacks bound to the NavController.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.main.rule.accept._screen.RuleAcceptScreen

internal class RuleAcceptSheetContent(
    private val navController: NavController,
    private val onAccepted: () -> Unit
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope, backStack: NavBackStackEntry) {
        // remember keyed on its inputs keeps the same action objects across recompositions and
        // rebuilds them only when navController or onAccepted is a different instance.
        RuleAcceptScreen(
            backAction = remember(navController) { RuleAcceptBackAction(navController) },
            onAccepted = remember(onAccepted, navController) { RuleAcceptedAction(onAccepted, navController) }
        )
    }
}

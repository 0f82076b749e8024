/*
 * Shows the confirmed result sheet. Its continue button returns to the form through a callback
 * remembered per navController, so recomposition keeps the same lambda instance.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.confirmed._screen.RefillPlayerConfirmedScreen

@Composable
fun ColumnScope.RefillPlayerConfirmedSheet(
    navController: NavController,
) {
    RefillPlayerConfirmedScreen(
        onContinueClicked = remember(navController) { RefillPlayerConfirmedSheetPopToForm(navController) },
    )
}

/*
 * Shows the canceled result sheet. Its continue button pops back to the form through a callback
 * remembered per navController, so recomposition reuses one instance.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.canceled._screen.RefillPlayerCanceledScreen

@Composable
fun ColumnScope.RefillPlayerCanceledSheet(
    navController: NavController,
) {
    RefillPlayerCanceledScreen(
        onContinueClicked = remember(navController) { RefillPlayerCanceledSheetPopToForm(navController) },
    )
}

/*
 * Hosts the refill confirmation screen for the transaction id in the Confirm route and maps its
 * outcomes onto the back stack: back and success return toward the Form entry, while failure opens
 * Failed in CONFIRM mode.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.refill.player.confirm._screen.RefillPlayerConfirmScreen
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

internal class ConfirmSheet(
    private val navController: NavController,
) {

    @Composable
    @Suppress("CyclomaticComplexMethod")
    operator fun ColumnScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        val route = backStackEntry.toRoute<RefillPlayerRoute.Confirm>()

        // Failure pushes Failed on top without popping, so this Confirm entry stays underneath
        // until Failed's continue action pops back to Form.
        RefillPlayerConfirmScreen(
            transactionId = route.transactionId,
            onBackClicked = { navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false) },
            onSuccess = {
                navController.navigate(route = RefillPlayerRoute.Confirmed) {
                    // Clears every entry above Form but keeps Form itself, so back from Confirmed
                    // lands on the form, not on this confirm step.
                    popUpTo<RefillPlayerRoute.Form> { inclusive = false }
                }
            },
            onFailed = {
                navController.navigate(
                    route = RefillPlayerRoute.Failed(
                        refillPlayerFailedMode = RefillPlayerFailedMode.CONFIRM,
                    ),
                )
            },
        )
    }
}

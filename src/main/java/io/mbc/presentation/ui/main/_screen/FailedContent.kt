/*
 * Registers the failed bottom sheet. The route's mode tells the screen which failure to describe,
 * and the continue action uses FailedDismissCallback to return to the form.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed._screen.RefillPlayerFailedScreen

internal fun NavGraphBuilder.failedScreen(
    navController: NavController,
) {
    bottomSheet<RefillPlayerRoute.Failed> {
        val route = it.toRoute<RefillPlayerRoute.Failed>()

        // Remembered per navController. Every failed mode shares this one dismiss path, because
        // the callback does not look at the mode.
        val onDismiss = remember(navController) {
            FailedDismissCallback(
                navController = navController,
            )
        }

        RefillPlayerFailedScreen(
            refillPlayerFailedMode = route.refillPlayerFailedMode,
            onContinueClicked = onDismiss,
        )
    }
}

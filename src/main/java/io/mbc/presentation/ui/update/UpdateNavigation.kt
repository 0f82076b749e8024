/*
 * Registers a nested graph under the caller's route type R that starts on the update-available
 * screen. Remind-later, back and downloads without background update pop R inclusively to leave
 * the graph. Background downloads move on to the downloading screen.
 */
package io.mbc.presentation.ui.update

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import io.mbc.presentation.ui.update.available._screen.UpdateAvailableScreen
import io.mbc.presentation.ui.update.downloading._screen.UpdateDownloadingScreen

/**
 * R is both the nested graph's route and the target every exit pops, so popping it removes the
 * whole graph.
 */
inline fun <reified R : Any> NavGraphBuilder.updateGraph(navController: NavController) {
    navigation<R>(
        startDestination = UpdateRoute.Available,
    ) {
        composable<UpdateRoute.Available> {
            UpdateAvailableScreen(
                onRemindLater = {
                    navController.popBackStack<R>(
                        inclusive = true,
                    )
                },
                onStartedDownloadingUpdate = { backgroundUpdateEnabled ->
                    if (backgroundUpdateEnabled) {
                        // Downloading stays inside graph R, so the available screen remains
                        // beneath it.
                        navController.navigate(route = UpdateRoute.Downloading)
                    } else {
                        // Leave the whole update graph.
                        navController.popBackStack<R>(
                            inclusive = true,
                        )
                    }
                },
                onBack = {
                    navController.popBackStack<R>(
                        inclusive = true,
                    )
                }
            )
        }

        // No callbacks are passed here, so this graph defines no exit from downloading.
        composable<UpdateRoute.Downloading> {
            UpdateDownloadingScreen()
        }
    }
}

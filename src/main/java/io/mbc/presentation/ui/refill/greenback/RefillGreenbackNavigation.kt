/*
 * Registers a nested navigation graph for a greenback refill, keyed by the caller's route type R,
 * which opens on the form. The form reads its arguments from the graph's own back stack entry. It
 * then either closes the whole graph, opens a web view for a redirect URL, or goes straight to the
 * success sheet. The web view ends in a success or failure sheet, and continuing from either sheet
 * removes the entire graph.
 */
package io.mbc.presentation.ui.refill.greenback

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.failed._screen.RefillFailedScreen
import io.mbc.presentation.ui.refill.greenback.form._screen.RefillGreenbackFormScreen
import io.mbc.presentation.ui.refill.greenback.webview.RefillGreenbackWebViewScreen
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen

/**
 * The caller supplies argsProvider to turn its typed route R into the form's arguments, so one
 * graph can be mounted under different parent routes.
 */
inline fun <reified R : Any> NavGraphBuilder.refillGreenbackGraph(
    navController: NavController,
    noinline argsProvider: (R) -> RefillGreenbackArgs,
) {
    navigation<R>(startDestination = RefillGreenbackRoute.Form) {
        composable<RefillGreenbackRoute.Form> {
            // Form arguments come from the route of the enclosing graph.
            val args = remember(it) {
                // The graph's entry for R sits below Form on the back stack while Form is shown.
                // Keying remember on the Form entry means the route is decoded once per entry.
                val navBackStackEntry = navController.getBackStackEntry<R>()
                val root = navBackStackEntry.toRoute<R>()
                argsProvider(root)
            }
            RefillGreenbackFormScreen(
                cashpointId = args.cashpointId,
                identity = args.identity,
                paymentSystem = args.paymentSystem,
                logoUrl = args.logoUrl,
                onClose = {
                    navController.popBackStack<R>(inclusive = true, saveState = false)
                },
                onRedirect = {
                    navController.navigate(RefillGreenbackRoute.WebView(url = it))
                },
                onSuccess = {
                    navController.navigate(RefillGreenbackRoute.Success) {
                        // With the default non-inclusive popUpTo, destinations above the graph's R
                        // entry are dropped before Success is added, including Form.
                        // launchSingleTop keeps repeated success callbacks from stacking sheets.
                        popUpTo<R>()
                        launchSingleTop = true
                    }
                },
            )
        }

        composable<RefillGreenbackRoute.WebView> {
            val url = it.toRoute<RefillGreenbackRoute.WebView>().url
            // Back pops only the web view and keeps the existing Form entry with its state.
            RefillGreenbackWebViewScreen(
                url = url,
                onBack = {
                    navController.popBackStack<RefillGreenbackRoute.Form>(
                        inclusive = false,
                        saveState = false,
                    )
                },
                onFailed = {
                    navController.navigate(RefillGreenbackRoute.Failed) {
                        // Both outcomes drop Form and WebView in the same way, so the result sheet
                        // sits directly on the graph's entry.
                        popUpTo<R> {
                            inclusive = false
                        }
                        launchSingleTop = true
                    }
                },
                onSuccess = {
                    navController.navigate(RefillGreenbackRoute.Success) {
                        popUpTo<R> {
                            inclusive = false
                        }
                        launchSingleTop = true
                    }
                },
            )
        }

        // Popping R inclusively removes the sheet together with the whole refill graph.
        bottomSheet<RefillGreenbackRoute.Success> {
            RefillSuccessScreen(
                onContinueClicked = {
                    navController.popBackStack<R>(inclusive = true, saveState = false)
                },
            )
        }
        bottomSheet<RefillGreenbackRoute.Failed> {
            RefillFailedScreen(
                onContinueClicked = {
                    navController.popBackStack<R>(inclusive = true, saveState = false)
                },
            )
        }
    }
}

/*
 * Shows the greenback refill web view for a navigation destination, reading the page url from its
 * own RefillGreenbackRoute.WebView entry. Back returns to the form, while failure and success push
 * the matching result routes through the remembered navigator objects.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute
import io.mbc.presentation.ui.refill.greenback.webview.RefillGreenbackWebViewScreen

internal class RefillGreenbackWebViewDestination(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The url is whatever was set in the WebView route when this entry was navigated to.
        val route = backStackEntry.toRoute<RefillGreenbackRoute.WebView>()
        // Each callback is keyed on navController, so its identity stays stable across
        // recompositions.
        val onBack = remember(navController) { PopToGreenbackForm(navController) }
        val onFailed = remember(navController) { NavigateToGreenbackFailed(navController) }
        val onSuccess = remember(navController) { NavigateToGreenbackSuccess(navController) }

        RefillGreenbackWebViewScreen(
            url = route.url,
            onBack = onBack,
            onFailed = onFailed,
            onSuccess = onSuccess,
        )
    }
}

/*
 * Renders the greenback web view, passing it the URL from the current entry's WebView route. The
 * back callback pops to the form, and the failed and success callbacks navigate to those
 * destinations. Each callback object is kept across recompositions while the controller stays the
 * same.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute
import io.mbc.presentation.ui.refill.greenback.webview.RefillGreenbackWebViewScreen

internal class RefillGreenbackWebViewEntry(
    private val navController: NavController,
) {
    @Composable
    fun AnimatedContentScope.Content(
        it: NavBackStackEntry,
    ) {
        // Decoded from the current entry on every recomposition rather than remembered.
        val url = it.toRoute<RefillGreenbackRoute.WebView>().url

        val navigateBack = remember(navController) {
            RefillGreenbackPopToForm(navController)
        }

        val navigateFailed = remember(navController) {
            RefillGreenbackNavigateFailed(navController)
        }

        val navigateSuccess = remember(navController) {
            RefillGreenbackNavigateSuccess(navController)
        }

        RefillGreenbackWebViewScreen(
            url = url,
            onBack = navigateBack,
            onFailed = navigateFailed,
            onSuccess = navigateSuccess,
        )
    }
}

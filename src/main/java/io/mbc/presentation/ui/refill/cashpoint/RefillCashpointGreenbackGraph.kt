/*
 * Registers the Greenback refill destinations in a navigation graph: a form, a web view opened at
 * a URL taken from its route, and success and failure bottom sheets. The web view's outcome
 * callbacks navigate to the matching sheet, trimming the back stack relative to the
 * RefillCashoutRoute.Greenback entry through the given popUpTo builders. Both sheets close by
 * popping that Greenback entry inclusively, which removes it and everything above it.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.material.navigation.bottomSheet
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackArgs
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.failed._screen.RefillFailedScreen
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackFailedPopUpToBuilder
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackSuccessPopUpToBuilder
import io.mbc.presentation.ui.refill.greenback.webview.RefillGreenbackWebViewScreen
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen

fun NavGraphBuilder.RefillCashpointGreenbackGraph(
    navController: NavController,
    argsProvider: (RefillCashoutRoute.Greenback) -> RefillGreenbackArgs,
) {
    composable<RefillGreenbackRoute.Form> {
        // The form content is built with the shared controller and argsProvider, then invoked
        // directly with this composable scope and the current back stack entry.
        RefillGreenbackFormContent(navController = navController, argsProvider = argsProvider)(this, it)
    }
    composable<RefillGreenbackRoute.WebView> {
        // The typed route is decoded from the back stack entry's arguments, so the url comes from
        // whatever WebView route was navigated to.
        val args = it.toRoute<RefillGreenbackRoute.WebView>()
        RefillGreenbackWebViewScreen(
            url = args.url,
            onBack = { navController.PopGreenbackFormBackStack() },
            onFailed = {
                navController.navigate(route = RefillGreenbackRoute.Failed) {
                    popUpTo<RefillCashoutRoute.Greenback>(RefillGreenbackFailedPopUpToBuilder)
                    // With launchSingleTop, a repeated failure callback while the Failed sheet is
                    // already on top does not stack a second copy.
                    launchSingleTop = true
                }
            },
            onSuccess = {
                navController.navigate(route = RefillGreenbackRoute.Success) {
                    popUpTo<RefillCashoutRoute.Greenback>(RefillGreenbackSuccessPopUpToBuilder)
                    launchSingleTop = true
                }
            }
        )
    }
    bottomSheet<RefillGreenbackRoute.Success> {
        RefillSuccessScreen(
            onContinueClicked = { navController.popBackStack<RefillCashoutRoute.Greenback>(inclusive = true) },
        )
    }
    bottomSheet<RefillGreenbackRoute.Failed> {
        RefillFailedScreen(
            onContinueClicked = { navController.popBackStack<RefillCashoutRoute.Greenback>(inclusive = true) },
        )
    }
}

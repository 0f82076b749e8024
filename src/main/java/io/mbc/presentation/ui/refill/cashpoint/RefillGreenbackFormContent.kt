/*
 * Renders the greenback form for a navigation destination, taking its arguments from the enclosing
 * cashout Greenback entry rather than from the form's own entry. Closing pops the whole Greenback
 * route; a redirect opens a web view for the given URL; success navigates to the success route
 * after popping down to the Greenback entry.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackArgs
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute
import io.mbc.presentation.ui.refill.greenback.form._screen.RefillGreenbackFormScreen

internal class RefillGreenbackFormContent(
    private val navController: NavController,
    private val argsProvider: (RefillCashoutRoute.Greenback) -> RefillGreenbackArgs,
) {

  @Composable
  operator fun invoke(
      animatedContentScope: AnimatedContentScope,
      backStackEntry: NavBackStackEntry,
  ) {
    // Args come from the enclosing cashout route, not from the form entry itself.
    val args = remember(backStackEntry) {
      // Because remember is keyed on backStackEntry, argsProvider runs once per form entry, not on
      // every recomposition; the Greenback entry must exist or the lookup throws.
      argsProvider(
          navController
              .getBackStackEntry<RefillCashoutRoute.Greenback>()
              .toRoute<RefillCashoutRoute.Greenback>()
      )
    }
    RefillGreenbackFormScreen(
        cashpointId = args.cashpointId,
        identity = args.identity,
        paymentSystem = args.paymentSystem,
        logoUrl = args.logoUrl,
        onClose = {
          navController.popBackStack<RefillCashoutRoute.Greenback>(inclusive = true)
        },
        onRedirect = { url ->
          navController.navigate(RefillGreenbackRoute.WebView(url))
        },
        onSuccess = { navController.navigate(GreenbackSuccessRouteArgs, PopUpToFormTarget) },
    )
  }
}

/*
 * Registers the warning flow as a nested graph under the caller's route R, starting on the warning
 * form shown as a bottom sheet, with a support chat reachable from it. Closing the form pops the
 * whole graph.
 */
package io.mbc.presentation.ui.warning

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.main.support.supportGraph
import io.mbc.presentation.ui.warning.form.screen.WarningMainScreen

/**
 * Being reified lets navigation<R> and popBackStack<R> resolve the caller's route type at the call
 * site.
 */
inline fun <reified R : Any> NavGraphBuilder.warningGraph(navController: NavController) =
  navigation<R>(
    startDestination = WarningRoute.Form,
  ) {
    bottomSheet<WarningRoute.Form> {
      val navigateToSupport: () -> Unit = {
        navController.navigate(WarningRoute.Support)
      }
      // With inclusive = true, R's own graph entry is removed too, so nothing of the flow stays on
      // the back stack.
      val popBack: () -> Unit = {
        navController.popBackStack<R>(inclusive = true)
      }
      WarningMainScreen(
        onSupportClicked = navigateToSupport,
        onCloseClicked = popBack,
      )
    }
    // Support chat nested in the warning flow; going back reopens the warning form.
    supportGraph<WarningRoute.Support>(
      isMenuAvailable = false,
      onMenuOrBackClicked = {
        navController.popBackStack<R>(inclusive = true)
        navController.navigate(route = WarningRoute.Form)
      },
      navController = navController,
    )
  }

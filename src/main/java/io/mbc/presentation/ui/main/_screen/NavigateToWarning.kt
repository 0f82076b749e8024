/*
 * Returns a callback that opens HomeRoute.Warning unless Warning is already the current
 * destination. A null current destination still navigates.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToWarning(navController: NavController): () -> Unit = {
  if (navController.currentDestination?.hasRoute(HomeRoute.Warning::class) != true) {
    navController.navigate(HomeRoute.Warning)
  }
}

/*
 * Returns a callback that opens HomeRoute.Reward for event and num. It is skipped while any Reward
 * destination is current, even one with different values.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToReward(navController: NavController): (Long, Long) -> Unit = { event, num ->
  if (navController.currentDestination?.hasRoute(HomeRoute.Reward::class) != true) {
    navController.navigate(HomeRoute.Reward(event, num))
  }
}

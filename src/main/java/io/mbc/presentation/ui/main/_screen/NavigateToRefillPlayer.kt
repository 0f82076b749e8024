/*
 * Returns a callback that navigates to HomeRoute.RefillPlayer, forwarding the Long balance it
 * receives.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToRefillPlayer(navController: NavController): (Long) -> Unit {
  return { balance -> navController.navigate(HomeRoute.RefillPlayer(balance)) }
}

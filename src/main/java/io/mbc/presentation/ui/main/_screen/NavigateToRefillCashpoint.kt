/*
 * Returns a callback that navigates to HomeRoute.RefillCashpoint, carrying the given Long amount
 * unchanged.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToRefillCashpoint(navController: NavController): (Long) -> Unit =
  { amount -> navController.navigate(HomeRoute.RefillCashpoint(amount)) }

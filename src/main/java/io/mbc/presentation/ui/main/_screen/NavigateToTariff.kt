/*
 * Returns a callback that takes a Long id and navigates to HomeRoute.Tariff for it.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToTariff(navController: NavController): (Long) -> Unit =
  { id -> navController.navigate(HomeRoute.Tariff(id)) }

/*
 * Returns a callback that navigates the captured controller to HomeRoute.CashpointCreate whenever
 * it is called.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToCashpointCreate(
  navController: NavController,
): () -> Unit = {
  navController.navigate(HomeRoute.CashpointCreate)
}

/*
 * Returns a callback that pushes HomeRoute.Cashout on the captured controller each time it runs.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToCashout(navController: NavController): () -> Unit {
  return {
    navController.navigate(HomeRoute.Cashout)
  }
}

/*
 * Returns a callback that navigates to HomeRoute.RuleAccept on every call, without checking the
 * current destination.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToRuleAccept(navController: NavController): () -> Unit = {
  navController.navigate(HomeRoute.RuleAccept)
}

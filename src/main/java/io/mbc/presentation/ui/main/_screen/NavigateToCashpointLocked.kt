/*
 * Returns a callback that takes a Long id and opens CashpointLockedRoute.Graph built from that id.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.cashpoint.CashpointLockedRoute

internal fun NavigateToCashpointLocked(navController: NavController): (Long) -> Unit =
  { id -> navController.navigate(CashpointLockedRoute.Graph(id)) }

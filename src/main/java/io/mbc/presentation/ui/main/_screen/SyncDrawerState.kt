/*
 * Moves the drawer to the value in state's menuState.requireValue. A null value or a drawer that
 * already matches leaves the drawer untouched.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.runtime.State

import io.mbc.presentation.compose.components.navigation.AppDrawerState
import io.mbc.presentation.compose.components.navigation.AppDrawerValue
import io.mbc.presentation.ui.main.MainState

internal suspend fun syncDrawerState(drawerState: AppDrawerState, state: State<MainState>) {
  val targetValue = state.value.menuState.requireValue ?: return
  // Returns early when the drawer already shows the target, so no open or close call runs.
  if (drawerState.currentValue == targetValue) return
  // Any target other than Open calls close.
  if (targetValue == AppDrawerValue.Open) drawerState.open() else drawerState.close()
}

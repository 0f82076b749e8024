package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

class SetCashpointIdAction(private val navController: NavController) : (Long) -> Unit {
  // Hands the cashpoint id back to the previous screen.
  override fun invoke(cashpointId: Long) {
    // With no previous back stack entry, the id is silently dropped.
    navController.previousBackStackEntry?.savedStateHandle?.apply {
      set("cashpoint_id", cashpointId)
    }
  }
}

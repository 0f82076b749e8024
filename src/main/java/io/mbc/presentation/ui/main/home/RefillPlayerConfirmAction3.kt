package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

/**
 * Enter-game callback for the Confirm screen; keeps the NavController it was built with.
 */
class RefillPlayerConfirmAction3(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
    }
}

/*
 * A no-argument callback holding a NavController, used by the confirm sheet for its enter-game
 * button.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class RefillPlayerConfirmEnterGameAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
    }
}

/*
 * A no-argument callback holding a NavController, used by the confirm sheet for its cancel button.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class RefillPlayerConfirmCancelAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Navigates to the canceled destination, using PopUpToFormOptions to pop entries above the form
 * while keeping the form itself.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

internal class NavigateToCanceled(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            route = RefillPlayerRoute.Canceled,
            builder = PopUpToFormOptions
        )
    }
}

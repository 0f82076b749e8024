/*
 * Navigates to the canceled route of the refill-player flow with the shared
 * CanceledNavigationOptions, as a no-argument callback the cancel sheet keeps.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.CanceledNavigationOptions
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

class RefillPlayerCancelNavigateCanceled(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(RefillPlayerRoute.Canceled, CanceledNavigationOptions)
    }
}

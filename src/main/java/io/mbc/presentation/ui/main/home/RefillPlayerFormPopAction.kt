/*
 * Invokable action that pops everything above the refill-player form, leaving the form as the top
 * destination.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class RefillPlayerFormPopAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack<RefillPlayerRoute.Form>(false)
    }
}

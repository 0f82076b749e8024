/*
 * Dismisses the failed sheet by popping every entry above the refill form, including any confirm
 * sheet beneath it, while keeping the form.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class FailedDismissCallback(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            RefillPlayerRoute.Form::class,
            inclusive = false,
        )
    }
}

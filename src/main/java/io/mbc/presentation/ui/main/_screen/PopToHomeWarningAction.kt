/*
 * A no-argument callback that closes the home warning destination by popping the back stack.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.home.HomeRoute

internal class PopToHomeWarningAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // true makes the pop inclusive, so the Warning entry itself is removed as well.
        navController.popBackStack<HomeRoute.Warning>(true)
    }
}

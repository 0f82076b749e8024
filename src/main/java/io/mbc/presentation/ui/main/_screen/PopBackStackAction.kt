/*
 * Callable that pops the top destination off the NavController back stack.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

internal class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {
    override operator fun invoke() {
        navController.popBackStack()
    }
}

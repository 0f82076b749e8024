/*
 * Callable close handler that, like the back action, pops the top back stack entry.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class SupportCloseAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }

}

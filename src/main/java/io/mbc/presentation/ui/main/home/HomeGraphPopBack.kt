/*
 * A callback that pops the top back stack entry each time it is invoked.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class HomeGraphPopBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

/**
 * A callable that pops one entry. The Boolean result is ignored.
 */
class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Callable back handler that pops the top entry off the given NavController's back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class SupportBackAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }

}

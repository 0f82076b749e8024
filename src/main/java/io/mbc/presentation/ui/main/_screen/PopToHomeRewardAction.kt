/*
 * A function object that, when invoked, pops the back stack up to the HomeRoute.Reward destination
 * and removes that destination as well.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal class PopToHomeRewardAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack(HomeRoute.Reward::class, true)
    }
}

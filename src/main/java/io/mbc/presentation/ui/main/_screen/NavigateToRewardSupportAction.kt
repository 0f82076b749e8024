/*
 * A function object that navigates to the reward support route when invoked, usable wherever a ()
 * -> Unit callback is taken.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.reward.RewardRoute

internal class NavigateToRewardSupportAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(RewardRoute.Support)
    }
}

/*
 * A no-argument callback that pushes RewardRoute.Support onto the held NavController's back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.reward.RewardRoute

internal class NavigateToSupport(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(route = RewardRoute.Support)
    }
}

/*
 * A no-argument callback that navigates to RewardRoute.Form, applying RewardFormNavOptions to that
 * navigation call.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.reward.RewardFormNavOptions
import io.mbc.presentation.ui.reward.RewardRoute

internal class NavigateToRewardForm(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(RewardRoute.Form, RewardFormNavOptions)
    }
}

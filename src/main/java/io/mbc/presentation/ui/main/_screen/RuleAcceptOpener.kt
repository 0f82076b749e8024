/*
 * A no-argument callable that navigates to RuleAcceptRoute.Rule; launchSingleTop stops repeated
 * calls from stacking copies when it is already on top.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.rule.RuleAcceptRoute

class RuleAcceptOpener(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = RuleAcceptRoute.Rule,
            builder = {
                launchSingleTop = true
            },
        )
    }
}

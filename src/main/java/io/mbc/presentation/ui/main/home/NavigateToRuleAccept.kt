/*
 * Click callback that opens the rule acceptance flow with no route arguments.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class NavigateToRuleAccept(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(HomeRoute.RuleAccept)
    }
}

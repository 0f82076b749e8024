/*
 * Composable content for the rule item destination: it reads the rule id from the back stack
 * entry's typed route and shows RuleItemScreen.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.rule.RuleRoute
import io.mbc.presentation.ui.main.rule.item._screen.RuleItemScreen

internal class RuleItemContent(
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStack: NavBackStackEntry) = RuleItemScreen(
        ruleId = backStack.toRoute<RuleRoute.Item>().ruleId,
        onBackClicked = remember(navController) { PopToRuleListAction(navController) }
    )
}

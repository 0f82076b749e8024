/*
 * Composable content for the rule list destination. It passes the configured menu flag and
 * menu-or-back callback to RuleListScreen, and turns rule clicks into navigation to the item
 * screen.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.main.rule.list._screen.RuleListScreen

internal class RuleListContent(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStack: NavBackStackEntry) = RuleListScreen(
        isMenuAvailable = isMenuAvailable,
        onMenuOrBackClicked = onMenuOrBackClicked,
        onRuleClicked = remember(navController) { NavigateToRuleItemAction(navController) }
    )
}

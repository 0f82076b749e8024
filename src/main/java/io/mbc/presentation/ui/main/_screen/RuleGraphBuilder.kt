/*
 * Registers the two rule destinations, list and item, on a NavGraphBuilder. It serves as the
 * builder lambda of a nested navigation graph.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import io.mbc.presentation.ui.main.rule.RuleRoute

internal class RuleGraphBuilder(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The menu flag and the menu-or-back callback go only to the list; the item screen needs
        // nothing but the NavController.
        builder.composable<RuleRoute.List>(content = RuleListContent(isMenuAvailable, onMenuOrBackClicked, navController))
        builder.composable<RuleRoute.Item>(content = RuleItemContent(navController))
    }

}

/*
 * Renders the rule-list destination. It forwards menu and back handling unchanged and turns a rule
 * click into navigation to RuleRoute.Item with the clicked id.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.main.rule.RuleRoute
import io.mbc.presentation.ui.main.rule.list._screen.RuleListScreen

internal class RuleListContent(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
) {

    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // Keyed only on navController, so this lambda survives recompositions. The id arrives at
        // click time, so id 42 navigates to RuleRoute.Item(42).
        val onItemClick = remember(navController) {
            { id: Long ->
                navController.navigate(RuleRoute.Item(id))
            }
        }

        RuleListScreen(
            isMenuAvailable = isMenuAvailable,
            onMenuOrBackClicked = onMenuOrBackClicked,
            onRuleClicked = onItemClick,
        )
    }
}

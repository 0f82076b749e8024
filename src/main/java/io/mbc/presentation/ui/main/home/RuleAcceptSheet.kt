/*
 * Hosts the rule-acceptance sheet. Tapping the rule pushes RuleAcceptRoute.Rule with
 * RuleAcceptRuleOptions. Accepting first runs onAccepted, then removes HomeRoute.RuleAccept and
 * everything above it from the back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.main.rule.RuleAcceptRoute
import io.mbc.presentation.ui.main.rule.accept._screen.RuleAcceptScreen

internal class RuleAcceptSheet(
    private val navController: NavController,
    private val onAccepted: () -> Unit,
) {

    @Composable
    fun ColumnScope.Content(entry: NavBackStackEntry) {
        // The handlers are remembered, so RuleAcceptScreen receives stable lambdas across
        // recompositions.
        val onRuleClicked = remember(navController) {
            {
                navController.navigate(
                    RuleAcceptRoute.Rule,
                    builder = RuleAcceptRuleOptions,
                )
            }
        }

        val onAcceptNavClicked = remember(onAccepted, navController) {
            {
                // onAccepted runs before the pop, while the sheet's entry is still on the stack.
                onAccepted()
                navController.popBackStack(HomeRoute.RuleAccept::class, inclusive = true)
            }
        }

        RuleAcceptScreen(
            onRuleClicked = onRuleClicked,
            onAcceptClicked = onAcceptNavClicked,
        )
    }
}

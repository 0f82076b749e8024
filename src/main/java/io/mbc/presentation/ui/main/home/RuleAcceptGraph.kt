/*
 * Registers the rule-acceptance flow into a NavGraphBuilder: a bottom sheet for accepting, plus a
 * nested rule graph with list and item screens. The class is itself a function of NavGraphBuilder,
 * so it can be passed wherever a graph-building lambda is expected. All destinations share the one
 * NavController given to it.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.rule.RuleAcceptRoute
import io.mbc.presentation.ui.main.rule.RuleRoute
import io.mbc.presentation.ui.main.rule.item._screen.RuleItemScreen

/**
 * onAccepted is passed only to the accept sheet; navController is captured by every destination
 * registered here.
 */
internal class RuleAcceptGraph(
    private val navController: NavController,
    private val onAccepted: () -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.bottomSheet<RuleAcceptRoute.Accept> {
            RuleAcceptSheet(navController = navController, onAccepted = onAccepted)
        }

        // Created once for the nested rule graph and shared by its list destination
        val onMenuOrBackClicked = RuleListMenuOrBack(navController)
        // Navigating to RuleAcceptRoute.Rule lands on RuleRoute.List, the start destination of
        // this nested graph.
        builder.navigation<RuleAcceptRoute.Rule>(startDestination = RuleRoute.List) {
            composable<RuleRoute.List> {
                RuleListContent(
                    isMenuAvailable = false,
                    onMenuOrBackClicked = onMenuOrBackClicked,
                    navController = navController
                )
            }

            composable<RuleRoute.Item> {
                // Decodes the typed Item route from the back stack entry's arguments to obtain
                // ruleId.
                val route = it.toRoute<RuleRoute.Item>()

                // Back pops only the item entry, returning to the entry beneath it.
                RuleItemScreen(
                    ruleId = route.ruleId,
                    onBackClicked = { navController.popBackStack() }
                )
            }
        }
    }

}

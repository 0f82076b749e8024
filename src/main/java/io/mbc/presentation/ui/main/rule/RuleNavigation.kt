/*
 * Builds two nested navigation graphs for rules, each registered under the caller's route type R.
 * The plain graph starts at the rule list, and picking a rule pushes an item screen for that id,
 * whose close pops back to the list. The accept graph starts with a bottom sheet. Tapping a rule
 * there swaps the sheet for a nested list-and-item graph, and backing out of that list brings the
 * sheet back. Accepting runs the callback and drops the whole R graph.
 */
package io.mbc.presentation.ui.main.rule

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.rule.accept._screen.RuleAcceptScreen
import io.mbc.presentation.ui.main.rule.item._screen.RuleItemScreen
import io.mbc.presentation.ui.main.rule.list._screen.RuleListScreen

/**
 * R must be reified because navigation<R> takes the route from the type. The callback is noinline
 * since it is passed on as a value.
 */
internal inline fun <reified R: Any> NavGraphBuilder.ruleGraph(
    navController: NavController,
    isMenuAvailable: Boolean,
    noinline onMenuOrBackClicked: () -> Unit,
) {
    navigation<R>(startDestination = RuleRoute.List) {
        composable<RuleRoute.List> {
            RuleListScreen(
                isMenuAvailable = isMenuAvailable,
                onMenuOrBackClicked = onMenuOrBackClicked,
            ) { ruleId ->
                navController.navigate(RuleRoute.Item(ruleId = ruleId))
            }
        }
        composable<RuleRoute.Item> {
            val args = it.toRoute<RuleRoute.Item>()
            RuleItemScreen(ruleId = args.ruleId) {
                // Popping to the list non-inclusively removes only the item entry above it.
                navController.popBackStack<RuleRoute.List>(inclusive = false)
            }
        }
    }
}

internal inline fun <reified R: Any> NavGraphBuilder.ruleAcceptGraph(
    navController: NavController,
    crossinline onAccepted: () -> Unit,
) {
    navigation<R>(startDestination = RuleAcceptRoute.Accept) {
        bottomSheet<RuleAcceptRoute.Accept> {
            // On accept, the callback runs before R is popped inclusively, so the sheet and the
            // graph leave the back stack together.
            RuleAcceptScreen(
                onRuleClicked = {
                    navController.navigate(
                        route = RuleAcceptRoute.Rule,
                    ) {
                        // Dropping the sheet inclusively keeps it from staying under the list.
                        // Single-top avoids stacking a second Rule graph on repeated taps.
                        popUpTo<RuleAcceptRoute.Accept> {
                            inclusive = true
                        }
                        launchSingleTop = true
                    }
                },
                onAccepted = {
                    onAccepted()
                    navController.popBackStack<R>(inclusive = true)
                }
            )
        }
        navigation<RuleAcceptRoute.Rule>(startDestination = RuleRoute.List) {
            composable<RuleRoute.List> {
                RuleListScreen(
                    isMenuAvailable = false,
                    onMenuOrBackClicked = {
                        navController.navigate(
                            route = RuleAcceptRoute.Accept
                        ) {
                            // Clears everything above R but keeps R, then pushes the sheet again.
                            popUpTo<R> {
                                inclusive = false
                            }
                            launchSingleTop = true
                        }
                    },
                ) { ruleId ->
                    navController.navigate(RuleRoute.Item(ruleId = ruleId))
                }
            }
            composable<RuleRoute.Item> {
                val args = it.toRoute<RuleRoute.Item>()
                RuleItemScreen(ruleId = args.ruleId) {
                    navController.popBackStack<RuleRoute.List>(inclusive = false)
                }
            }
        }
    }
}

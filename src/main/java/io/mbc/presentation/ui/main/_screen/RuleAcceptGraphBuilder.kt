/*
 * Adds the rule acceptance flow to a navigation graph: a bottom sheet for RuleAcceptRoute.Accept,
 * and a nested RuleAcceptRoute.Rule graph that starts at the rule list. Inside the nested graph
 * the list is built without its menu. Its menu-or-back callback navigates to the accept sheet, so
 * leaving the rules leads back to accepting them.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import io.mbc.presentation.ui.main.rule.RuleAcceptRoute
import io.mbc.presentation.ui.main.rule.RuleRoute

internal class RuleAcceptGraphBuilder(
    private val navController: NavController,
    private val onAccepted: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // onAccepted only reaches the sheet content; this builder never calls it.
        builder.bottomSheet<RuleAcceptRoute.Accept>(content = RuleAcceptSheetContent(navController, onAccepted))

        // Back from the rule list reopens the accept sheet
        builder.navigation<RuleAcceptRoute.Rule>(
            startDestination = RuleRoute.List,
            builder = RuleGraphBuilder(
                isMenuAvailable = false,
                onMenuOrBackClicked = NavigateToAcceptAction(navController),
                navController = navController
            )
        )
    }
}

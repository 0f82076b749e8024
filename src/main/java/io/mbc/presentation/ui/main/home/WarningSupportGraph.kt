/*
 * Adds two destinations to a NavGraphBuilder when invoked: the warning form as a bottom sheet and
 * a nested support graph, both driven by the navController passed at construction.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation

import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.warning.WarningRoute

class WarningSupportGraph(
    private val navController: NavController,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        builder.bottomSheet<WarningRoute.Form> {
            WarningFormContent(navController)
        }

        // Nested graph starting at the support chat with the menu turned off, so its menu-or-back
        // action only pops the back stack.
        builder.navigation<WarningRoute.Support>(
            startDestination = SupportRoute.Chat,
            builder = WarningSupportGraphBlock(
                isMenuAvailable = false,
                onMenuOrBackClicked = { navController.popBackStack() },
                navController = navController,
            ),
        )
    }
}

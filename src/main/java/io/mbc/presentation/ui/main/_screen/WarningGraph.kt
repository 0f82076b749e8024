/*
 * Registers the warning-related destinations: the warning form as a bottom sheet and a nested
 * Support graph that starts at the chat. Inside that nested graph the chat menu is turned off, and
 * its back button runs WarningFormNavigation.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.warning.WarningRoute

internal class WarningGraph(
    private val navController: NavController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            bottomSheet<WarningRoute.Form> {
                with(WarningFormContent(navController)) {
                    this@bottomSheet.invoke(it)
                }
            }
            // The nested graph reuses SupportGraph, so its FileDelete sheet works as it does in
            // the main support flow.
            navigation<WarningRoute.Support>(startDestination = SupportRoute.Chat) {
                SupportGraph(
                    isMenuAvailable = false,
                    onMenuOrBackClicked = WarningFormNavigation(navController),
                    navController = navController
                ).invoke(this)
            }
        }
    }
}

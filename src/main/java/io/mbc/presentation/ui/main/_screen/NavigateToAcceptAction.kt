/*
 * Wraps a NavController as a no-argument callback that opens the rule accept sheet with the shared
 * AcceptNavOptions.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.home.AcceptNavOptions
import io.mbc.presentation.ui.main.rule.RuleAcceptRoute

internal class NavigateToAcceptAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() = navController.navigate(RuleAcceptRoute.Accept, AcceptNavOptions)
}

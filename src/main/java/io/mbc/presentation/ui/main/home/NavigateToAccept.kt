/*
 * Click handler that opens RuleAcceptRoute.Accept with AcceptNavOptions, so the stack is trimmed
 * to HomeRoute.RuleAccept and no duplicate is pushed on top.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.rule.RuleAcceptRoute

internal class NavigateToAccept(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            RuleAcceptRoute.Accept,
            builder = AcceptNavOptions
        )
    }
}

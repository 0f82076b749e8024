/*
 * Runs the acceptance callback first, then pops the back stack through the HomeRoute.RuleAccept
 * entry, which closes the rule flow.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.home.HomeRoute

class RuleAcceptFinisher(
    private val onAccepted: () -> Unit,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        onAccepted()

        navController.popBackStack<HomeRoute.RuleAccept>(
            inclusive = true,
        )
    }
}

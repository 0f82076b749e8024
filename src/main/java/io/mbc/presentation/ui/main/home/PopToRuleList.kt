/*
 * Back handler that pops everything above RuleRoute.List, keeps the list itself, and discards the
 * popped entries' state.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.rule.RuleRoute

internal class PopToRuleList(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack(RuleRoute.List::class, inclusive = false, saveState = false)
    }
}

/*
 * A no-argument callback that returns to the rule list by popping the entries above it.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.rule.RuleRoute

internal class PopToRuleListAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // false keeps the List entry, so it becomes the visible destination; if no List entry is
        // on the stack, nothing is popped.
        navController.popBackStack<RuleRoute.List>(false)
    }
}

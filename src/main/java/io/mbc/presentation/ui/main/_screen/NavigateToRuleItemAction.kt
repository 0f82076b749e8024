/*
 * A callback that navigates to the rule item destination, with the given rule id carried in the
 * typed route.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.rule.RuleRoute

internal class NavigateToRuleItemAction(
    private val navController: NavController,
) : (Long) -> Unit {
    override fun invoke(ruleId: Long) = navController.navigate(RuleRoute.Item(ruleId))
}

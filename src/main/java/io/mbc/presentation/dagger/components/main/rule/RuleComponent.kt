/*
 * Subcomponent exposing the rule list, single rule and rule acceptance view models, with
 * RulesScope bindings shared across them for one component instance.
 */
package io.mbc.presentation.dagger.components.main.rule

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.rule.RuleModule
import io.mbc.presentation.dagger.scopes.RulesScope
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptViewModel
import io.mbc.presentation.ui.main.rule.item.RuleItemViewModel
import io.mbc.presentation.ui.main.rule.list.RuleListViewModel

@RulesScope
@Subcomponent(modules = [RuleModule::class])
interface RuleComponent {

    /**
     * ruleViewModel yields RuleListViewModel, and ruleInfoViewModel below yields
     * RuleItemViewModel.
     */
    val ruleViewModel: RuleListViewModel
    val ruleInfoViewModel: RuleItemViewModel
    val ruleAcceptViewModel: RuleAcceptViewModel

    @Subcomponent.Builder
    interface Builder {
        fun build(): RuleComponent
    }
}

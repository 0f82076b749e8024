/*
 * Binds the rule accept, item and list interactors to their implementations under RulesScope,
 * giving one shared instance of each per scoped component.
 */
package io.mbc.presentation.dagger.modules.main.rule

import dagger.Binds
import dagger.Module
import io.mbc.domain.interactors.rule.RuleAcceptInteractor
import io.mbc.domain.interactors.rule.RuleItemInteractor
import io.mbc.domain.interactors.rule.RuleListInteractor
import io.mbc.domain.interactors.rule.impl.RuleAcceptInteractorImpl
import io.mbc.domain.interactors.rule.impl.RuleItemInteractorImpl
import io.mbc.domain.interactors.rule.impl.RuleListInteractorImpl
import io.mbc.presentation.dagger.scopes.RulesScope

@Module
interface RuleModule {

    /**
     * A component without RulesScope cannot install this module, because scoped bindings must
     * match the component's scope.
     */
    @RulesScope
    @Binds
    fun provideRuleAcceptInteractor(impl: RuleAcceptInteractorImpl): RuleAcceptInteractor

    @RulesScope
    @Binds
    fun provideRuleItemInteractor(impl: RuleItemInteractorImpl): RuleItemInteractor

    @RulesScope
    @Binds
    fun provideRuleListInteractor(impl: RuleListInteractorImpl): RuleListInteractor

}

/*
 * Creates RuleComponent as a child of MainComponent. Build goes through the parent's rulesBuilder
 * (plural, unlike the class name) and builds it straight away, with nothing bound on the builder.
 */
package io.mbc.presentation.dagger.holders.app.main.rule

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.rule.RuleComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class RuleComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, RuleComponent>(
    parentHolder = mainComponentHolder
) {

    override fun build(parent: MainComponent): RuleComponent {
        return parent.rulesBuilder().build()
    }
}

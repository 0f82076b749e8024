/*
 * Builds the cashout Dagger component as a child of MainComponent. The holder hands
 * MainComponentHolder to ChildComponentHolder and overrides build to create the component from the
 * parent's cashoutBuilder, with nothing extra set on the builder.
 */
package io.mbc.presentation.dagger.holders.app.main.home.cashout

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.home.cashout.CashoutComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class CashoutComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, CashoutComponent>(
    parentHolder = mainComponentHolder
) {

    override fun build(parent: MainComponent): CashoutComponent {
        return parent.cashoutBuilder().build()
    }
}

/*
 * Supplies the refill-cashpoint child graph under MainComponentHolder, which destroys this holder
 * whenever it is itself destroyed or re-initialised.
 */
package io.mbc.presentation.dagger.holders.app.main.deposit.cashpoint

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.refill.cashpoint.RefillCashpointComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class RefillCashpointComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, RefillCashpointComponent>(mainComponentHolder) {

    /**
     * The builder is reached through depositCashpointBuilder on the parent MainComponent and takes
     * no arguments of its own.
     */
    override fun build(parent: MainComponent): RefillCashpointComponent =
        parent.depositCashpointBuilder().build()
}

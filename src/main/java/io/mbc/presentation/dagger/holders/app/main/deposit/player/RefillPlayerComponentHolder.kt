/*
 * Supplies the refill-player child graph under MainComponentHolder, which destroys this holder
 * whenever it is itself destroyed or re-initialised.
 */
package io.mbc.presentation.dagger.holders.app.main.deposit.player

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.refill.player.RefillPlayerComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class RefillPlayerComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, RefillPlayerComponent>(mainComponentHolder) {

    /**
     * Built from the parent MainComponent through refillPlayerBuilder, with no arguments of its
     * own.
     */
    override fun build(parent: MainComponent): RefillPlayerComponent =
        parent.refillPlayerBuilder().build()
}

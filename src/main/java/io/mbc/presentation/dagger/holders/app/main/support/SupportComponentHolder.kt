/*
 * Creates SupportComponent under MainComponent and takes MainComponentHolder as its parent holder.
 * The builder that build uses is the parent's webimBuilder, so a search for a support builder will
 * not find it.
 */
package io.mbc.presentation.dagger.holders.app.main.support

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.support.SupportComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class SupportComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, SupportComponent>(
    parentHolder = mainComponentHolder
) {

    override fun build(parent: MainComponent): SupportComponent {
        return parent.webimBuilder().build()
    }
}

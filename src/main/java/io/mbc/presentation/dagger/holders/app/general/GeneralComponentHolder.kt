/*
 * Supplies the general child graph, built from the app component that the given AppComponentHolder
 * provides.
 */
package io.mbc.presentation.dagger.holders.app.general

import io.mbc.presentation.dagger.components.AppComponent
import io.mbc.presentation.dagger.components.general.GeneralComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.AppComponentHolder

class GeneralComponentHolder(
    appComponentHolder: AppComponentHolder
) : ChildComponentHolder<AppComponent, GeneralComponent>(appComponentHolder) {

    /**
     * Takes the app component as parent and builds the general subcomponent through
     * generalBuilder, with no arguments of its own.
     */
    override fun build(parent: AppComponent): GeneralComponent =
        parent.generalBuilder().build()
}

/*
 * Builds TariffComponent as a child of HomeComponent rather than MainComponent, so the holder
 * needs a HomeComponentHolder. Build creates the component from the parent's tariffBuilder without
 * setting any values on the builder.
 */
package io.mbc.presentation.dagger.holders.app.main.home.tariff

import io.mbc.presentation.dagger.components.main.home.HomeComponent
import io.mbc.presentation.dagger.components.main.home.tariff.TariffComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.home.HomeComponentHolder

class TariffComponentHolder(
    homeComponentHolder: HomeComponentHolder
) : ChildComponentHolder<HomeComponent, TariffComponent>(
    parentHolder = homeComponentHolder
) {

    override fun build(parent: HomeComponent): TariffComponent {
        return parent.tariffBuilder().build()
    }
}

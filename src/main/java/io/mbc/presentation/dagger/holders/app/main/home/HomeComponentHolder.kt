/*
 * Supplies the home child graph under MainComponentHolder and owns a tariff holder nested beneath
 * it. destroy clears this graph and then the tariff holder, so tearing down the main holder also
 * reaches tariff.
 */
package io.mbc.presentation.dagger.holders.app.main.home

import io.mbc.core.extensions.unsafeLazy
import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.home.HomeComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder
import io.mbc.presentation.dagger.holders.app.main.home.tariff.TariffComponentHolder

class HomeComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, HomeComponent>(mainComponentHolder) {

    val tariff by unsafeLazy {
        // The tariff holder's parent is this home holder, not the main holder.
        TariffComponentHolder(this@HomeComponentHolder)
    }

    override fun build(parent: MainComponent): HomeComponent =
        parent.homeBuilder().build()

    override fun destroy() {
        // Tears down the home graph first, then the tariff child holder.
        super.destroy()
        tariff.destroy()
    }
}

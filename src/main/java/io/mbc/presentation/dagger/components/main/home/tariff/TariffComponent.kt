/*
 * Leaf subcomponent reached through HomeComponent's tariffBuilder(), exposing TariffViewModel
 * built from TariffModule plus the bindings of HomeComponent and every ancestor.
 */
package io.mbc.presentation.dagger.components.main.home.tariff

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.home.tariff.TariffModule
import io.mbc.presentation.dagger.scopes.TariffScope
import io.mbc.presentation.ui.main.tariff.TariffViewModel

@TariffScope
@Subcomponent(modules = [TariffModule::class])
interface TariffComponent {
    val tariffViewModel: TariffViewModel

    @Subcomponent.Builder
    interface Builder {
        fun build(): TariffComponent
    }
}

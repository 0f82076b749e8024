/*
 * Dagger module that, through its included nested module, binds TariffInteractor to
 * TariffInteractorImpl as one instance per TariffScope component.
 */
package io.mbc.presentation.dagger.modules.main.home.tariff

import dagger.Binds
import dagger.Module

import io.mbc.domain.interactors.tariff.TariffInteractor
import io.mbc.domain.interactors.tariff.impl.TariffInteractorImpl
import io.mbc.presentation.dagger.scopes.TariffScope

@Module(includes = [
    TariffModule.InterceptorModule::class
])
interface TariffModule {

    @Module
    interface InterceptorModule {

        @Binds
        @TariffScope
        fun provideTariffInteractor(impl: TariffInteractorImpl): TariffInteractor
    }
}

/*
 * Wires the cashpoint refill feature into Dagger. It gathers six nested modules that map cache,
 * remote source, repository, mediator and interactor interfaces to their implementations, and it
 * builds the Retrofit API. Every binding carries RefillCashpointScope, so a component with that
 * scope hands out one shared instance per binding for its whole lifetime. A component without that
 * scope cannot install these modules. Retrofit itself is not created here and must be reachable
 * from the installing component.
 */
package io.mbc.presentation.dagger.modules.main.refill.cashpoint

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.mbc.data.caches.DepositCacheImpl
import io.mbc.data.mediators.DepositMediatorImpl
import io.mbc.data.mediators.GreenbackMediatorImpl
import io.mbc.data.network.api.GreenbackApi
import io.mbc.data.repositories.DepositRepositoryImpl
import io.mbc.data.repositories.GreenbackRepositoryImpl
import io.mbc.data.sources.remote.GreenbackRemoteDataSourceImpl
import io.mbc.domain.caches.DepositCache
import io.mbc.domain.interactors.refill.cashpoint.RefillAgentInteractor
import io.mbc.domain.interactors.refill.cashpoint.RefillFailedInteractor
import io.mbc.domain.interactors.refill.cashpoint.RefillGreenbackFormInteractor
import io.mbc.domain.interactors.refill.cashpoint.RefillListInteractor
import io.mbc.domain.interactors.refill.cashpoint.RefillSuccessInteractor
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtConfirmInteractor
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtFormInteractor
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtWalletTypeInteractor
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillAgentInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillFailedInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillGreenbackFormInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillListInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillSuccessInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtConfirmInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtFormInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtWalletTypeInteractorImpl
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.mediators.GreenbackMediator
import io.mbc.domain.repositories.DepositRepository
import io.mbc.domain.repositories.GreenbackRepository
import io.mbc.domain.sources.remote.GreenbackRemoteDataSource
import io.mbc.presentation.dagger.scopes.RefillCashpointScope
import retrofit2.Retrofit

/**
 * Installing RefillCashpointModule brings in the nested modules only through this list. A nested
 * module left out adds no bindings, and any injection that needs its types fails at compile time.
 * The order of the entries has no effect.
 */
@Module(
    includes = [
        RefillCashpointModule.NetworkModule::class,
        RefillCashpointModule.DataSourceModule::class,
        RefillCashpointModule.CacheModule::class,
        RefillCashpointModule.RepositoryModule::class,
        RefillCashpointModule.MediatorModule::class,
        RefillCashpointModule.InteractorModule::class
    ]
)
internal interface RefillCashpointModule {

    @Module
    interface CacheModule {

        /**
         * Because the binding is scoped, each injection of DepositCache within one component
         * receives the same DepositCacheImpl. Data stored in it stays visible to every consumer
         * until the component is discarded.
         */
        @RefillCashpointScope
        @Binds
        fun provideRefillCache(impl: DepositCacheImpl): DepositCache

    }

    @Module
    interface DataSourceModule {

        @RefillCashpointScope
        @Binds
        fun provideGreenbackRemoteDataSource(impl: GreenbackRemoteDataSourceImpl): GreenbackRemoteDataSource

    }

    /**
     * Dagger ignores these function names when matching requests and keys each binding by its
     * return type. A second binding for the same interface in this graph is a duplicate-binding
     * error.
     */
    @Module
    interface InteractorModule {

        @RefillCashpointScope
        @Binds
        fun provideRefillAgentInteractor(impl: RefillAgentInteractorImpl): RefillAgentInteractor

        @RefillCashpointScope
        @Binds
        fun provideRefillFailedInteractor(impl: RefillFailedInteractorImpl): RefillFailedInteractor

        @RefillCashpointScope
        @Binds
        fun provideRefillGreenbackFormInteractor(impl: RefillGreenbackFormInteractorImpl): RefillGreenbackFormInteractor

        @RefillCashpointScope
        @Binds
        fun provideRefillListInteractor(impl: RefillListInteractorImpl): RefillListInteractor

        @RefillCashpointScope
        @Binds
        fun provideRefillSuccessInteractor(impl: RefillSuccessInteractorImpl): RefillSuccessInteractor

        @RefillCashpointScope
        @Binds
        fun provideRefillUsdtConfirmInteractor(impl: RefillUsdtConfirmInteractorImpl): RefillUsdtConfirmInteractor

        @RefillCashpointScope
        @Binds
        fun provideRefillUsdtFormInteractor(impl: RefillUsdtFormInteractorImpl): RefillUsdtFormInteractor

        @RefillCashpointScope
        @Binds
        fun provideRefillUsdtWalletTypeInteractor(impl: RefillUsdtWalletTypeInteractorImpl): RefillUsdtWalletTypeInteractor
    }

    @Module
    class NetworkModule {

        @RefillCashpointScope
        @Provides
        fun provideGreenbackApi(retrofit: Retrofit): GreenbackApi {
            // Retrofit generates an implementation of the GreenbackApi interface from its
            // annotations, and the scope keeps that object to one per component.
            return retrofit.create(GreenbackApi::class.java)
        }

    }

    @Module
    interface MediatorModule {

        @RefillCashpointScope
        @Binds
        fun provideDepositMediator(impl: DepositMediatorImpl): DepositMediator

        @RefillCashpointScope
        @Binds
        fun provideGreenbackMediator(impl: GreenbackMediatorImpl): GreenbackMediator

    }

    @Module
    interface RepositoryModule {

        @RefillCashpointScope
        @Binds
        fun provideDepositRepository(impl: DepositRepositoryImpl): DepositRepository

        @RefillCashpointScope
        @Binds
        fun provideGreenbackRepository(impl: GreenbackRepositoryImpl): GreenbackRepository

    }

}

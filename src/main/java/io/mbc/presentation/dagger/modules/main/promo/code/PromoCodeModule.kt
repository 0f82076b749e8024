/*
 * Provides the promo code feature's Dagger bindings, all under PromoCodeScope: a cache, a
 * repository, a mediator and three interactors, each group in its own nested module and activated
 * through the outer module's includes list. Every binding maps a domain interface to an
 * implementation and yields one instance per PromoCodeScope component.
 */
package io.mbc.presentation.dagger.modules.main.promo.code

import dagger.Binds
import dagger.Module

import io.mbc.data.caches.PromocodeCacheImpl
import io.mbc.data.mediators.PromoCodeMediatorImpl
import io.mbc.data.repositories.PromoCodeRepositoryImpl
import io.mbc.domain.caches.PromocodeCache
import io.mbc.domain.interactors.promocode.PromoCodeCashpointInteractor
import io.mbc.domain.interactors.promocode.PromoCodeListInteractor
import io.mbc.domain.interactors.promocode.PromoCodeSuccessInteractor
import io.mbc.domain.interactors.promocode.impl.PromoCodeCashpointInteractorImpl
import io.mbc.domain.interactors.promocode.impl.PromoCodeListInteractorImpl
import io.mbc.domain.interactors.promocode.impl.PromoCodeSuccessInteractorImpl
import io.mbc.domain.mediators.PromoCodeMediator
import io.mbc.domain.repositories.PromoCodeRepository
import io.mbc.presentation.dagger.scopes.PromoCodeScope

@Module(includes = [
    PromoCodeModule.CacheModule::class,
    PromoCodeModule.RepositoryModule::class,
    PromoCodeModule.MediatorModule::class,
    PromoCodeModule.InteractorModule::class
])
/**
 * Being internal, this module can be referenced only from components in the same Kotlin module.
 */
internal interface PromoCodeModule {

    @Module
    interface CacheModule {

        @Binds
        @PromoCodeScope
        fun providePromocodeCache(impl: PromocodeCacheImpl): PromocodeCache
    }

    @Module
    interface RepositoryModule {

        @Binds
        @PromoCodeScope
        fun providePromoCodeRepository(impl: PromoCodeRepositoryImpl): PromoCodeRepository
    }

    @Module
    interface MediatorModule {

        @Binds
        @PromoCodeScope
        fun providePromoCodeMediator(impl: PromoCodeMediatorImpl): PromoCodeMediator
    }

    @Module
    interface InteractorModule {

        /**
         * The method name omits List, but Dagger keys the binding by its PromoCodeListInteractor
         * return type.
         */
        @Binds
        @PromoCodeScope
        fun providePromoCodeInteractor(impl: PromoCodeListInteractorImpl): PromoCodeListInteractor

        @Binds
        @PromoCodeScope
        fun providePromoCodeSuccessInteractor(impl: PromoCodeSuccessInteractorImpl): PromoCodeSuccessInteractor

        @Binds
        @PromoCodeScope
        fun providePromoCodeCashpointInteractor(impl: PromoCodeCashpointInteractorImpl): PromoCodeCashpointInteractor
    }
}

/*
 * Sets up the main part of the Dagger graph under MainScope. It exposes CashpointDao from
 * AppDatabase and binds four caches, four repositories, five mediators and two interactors to
 * their implementations. Every binding is scoped, so each object is created once per MainScope
 * component; any data held inside a cache instance lasts as long as that component.
 */
package io.mbc.presentation.dagger.modules.main

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.mbc.data.caches.BrandCacheImpl
import io.mbc.data.caches.CashoutCacheImpl
import io.mbc.data.caches.NotificationCacheImpl
import io.mbc.data.caches.RefillPlayerCacheImpl
import io.mbc.data.database.AppDatabase
import io.mbc.data.database.dao.CashpointDao
import io.mbc.data.mediators.BadgeMediatorImpl
import io.mbc.data.mediators.CashoutMediatorImpl
import io.mbc.data.mediators.CashpointMediatorImpl
import io.mbc.data.mediators.RefillPlayerMediatorImpl
import io.mbc.data.mediators.WebimMediatorImpl
import io.mbc.data.repositories.CashoutRepositoryImpl
import io.mbc.data.repositories.NotificationRepositoryImpl
import io.mbc.data.repositories.RefillPlayerRepositoryImpl
import io.mbc.data.repositories.WebimRepositoryImpl
import io.mbc.domain.caches.BrandCache
import io.mbc.domain.caches.CashoutCache
import io.mbc.domain.caches.NotificationCache
import io.mbc.domain.caches.RefillPlayerCache
import io.mbc.domain.interactors.cashpoint.CashpointPickerInteractor
import io.mbc.domain.interactors.cashpoint.impl.CashpointPickerInteractorImpl
import io.mbc.domain.interactors.main.MainInteractor
import io.mbc.domain.interactors.main.impl.MainInteractorImpl
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.CashoutMediator
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.RefillPlayerMediator
import io.mbc.domain.mediators.WebimMediator
import io.mbc.domain.repositories.CashoutRepository
import io.mbc.domain.repositories.NotificationRepository
import io.mbc.domain.repositories.RefillPlayerRepository
import io.mbc.domain.repositories.WebimRepository
import io.mbc.presentation.dagger.scopes.MainScope

/**
 * The includes list lets a MainScope component install MainModule alone and still receive all five
 * nested groups. The order of the list does not affect resolution.
 */
@Module(
    includes = [
        MainModule.DatabaseModule::class,
        MainModule.CacheModule::class,
        MainModule.RepositoryModule::class,
        MainModule.MediatorModule::class,
        MainModule.InteractorModule::class
    ]
)
interface MainModule {
    @Module
    class DatabaseModule {
        /**
         * Dagger keys this binding by its CashpointDao return type, not by the method name, so
         * consumers simply ask for CashpointDao. AppDatabase is not bound in this file, so another
         * module or a parent component must provide it.
         */
        @Provides
        @MainScope
        fun provideBrandApi(
            appDatabase: AppDatabase
        ): CashpointDao {
            // The DAO is fetched from the database once per MainScope component and reused after
            // that.
            return appDatabase.cashpointDao()
        }
    }
    @Module
    interface CacheModule {
        /**
         * Because the caches are bound at MainScope, every class in this component that injects
         * BrandCache, or any of the other cache types, receives the same instance. That is how
         * data written by one consumer can be read by another.
         */
        @Binds
        @MainScope
        fun provideBrandCache(
            impl: BrandCacheImpl
        ): BrandCache

        @Binds
        @MainScope
        fun provideRefillPlayerCache(
            impl: RefillPlayerCacheImpl
        ): RefillPlayerCache

        @Binds
        @MainScope
        fun provideCashoutCache(
            impl: CashoutCacheImpl
        ): CashoutCache

        @Binds
        @MainScope
        fun provideNotificationCache(
            impl: NotificationCacheImpl
        ): NotificationCache
    }
    @Module
    interface RepositoryModule {
        /**
         * Each repository implementation must be constructible by Dagger. Whatever it depends on,
         * such as the caches above, is resolved from this component or its parents.
         */
        @Binds
        @MainScope
        fun provideWebimRepository(
            impl: WebimRepositoryImpl
        ): WebimRepository

        @Binds
        @MainScope
        fun provideRefillPlayerRepository(
            impl: RefillPlayerRepositoryImpl
        ): RefillPlayerRepository

        @Binds
        @MainScope
        fun provideCashoutRepository(
            impl: CashoutRepositoryImpl
        ): CashoutRepository

        @Binds
        @MainScope
        fun provideNotificationRepository(
            impl: NotificationRepositoryImpl
        ): NotificationRepository
    }
    @Module
    interface MediatorModule {
        /**
         * The mediator bindings follow the same one-instance-per-component rule, so two classes
         * asking for CashpointMediator share a single CashpointMediatorImpl.
         */
        @Binds
        @MainScope
        fun provideCashpointMediator(
            impl: CashpointMediatorImpl
        ): CashpointMediator

        @Binds
        @MainScope
        fun provideRefillPlayerMediator(
            impl: RefillPlayerMediatorImpl
        ): RefillPlayerMediator

        @Binds
        @MainScope
        fun provideBadgeMediator(
            impl: BadgeMediatorImpl
        ): BadgeMediator

        @Binds
        @MainScope
        fun provideCashoutMediator(
            impl: CashoutMediatorImpl
        ): CashoutMediator

        @Binds
        @MainScope
        fun provideWebimMediator(
            impl: WebimMediatorImpl
        ): WebimMediator
    }
    @Module
    interface InteractorModule {
        /**
         * Dagger checks the whole graph at compile time. If either interactor implementation needs
         * a type that is bound neither here nor in a parent component, the build fails instead of
         * the app failing at runtime.
         */
        @Binds
        @MainScope
        fun provideCashpointPickerInteractor(
            impl: CashpointPickerInteractorImpl
        ): CashpointPickerInteractor

        @Binds
        @MainScope
        fun provideMainInteractor(
            impl: MainInteractorImpl
        ): MainInteractor
    }
}

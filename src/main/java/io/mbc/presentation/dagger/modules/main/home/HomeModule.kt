/*
 * Wires the home feature's domain interfaces to their implementations for Dagger, all scoped to
 * HomeScope. The outer module holds no bindings itself; its includes list pulls in four nested
 * modules for caches, repositories, mediators and interactors, so a component that installs
 * HomeModule gets all of them. Each @Binds method maps an interface to its concrete class, and
 * because every one carries @HomeScope, each type resolves to a single instance shared for the
 * lifetime of one HomeScope component. Dagger must be able to build each implementation from the
 * graph, through an injectable constructor or another binding, or the component fails to compile.
 */
package io.mbc.presentation.dagger.modules.main.home

import dagger.Binds
import dagger.Module

import io.mbc.data.caches.TariffCacheImpl
import io.mbc.data.caches.TransactionCacheImpl
import io.mbc.data.mediators.TariffMediatorImpl
import io.mbc.data.mediators.TransactionMediatorImpl
import io.mbc.data.repositories.TariffRepositoryImpl
import io.mbc.data.repositories.TransactionRepositoryImpl
import io.mbc.domain.caches.TariffCache
import io.mbc.domain.caches.TransactionCache
import io.mbc.domain.interactors.cashpoint.CashpointCreateInteractor
import io.mbc.domain.interactors.cashpoint.CashpointCreatedInteractor
import io.mbc.domain.interactors.cashpoint.CashpointLockedInteractor
import io.mbc.domain.interactors.cashpoint.impl.CashpointCreateInteractorImpl
import io.mbc.domain.interactors.cashpoint.impl.CashpointCreatedInteractorImpl
import io.mbc.domain.interactors.cashpoint.impl.CashpointLockedInteractorImpl
import io.mbc.domain.interactors.general.WarningMainInteractor
import io.mbc.domain.interactors.general.impl.WarningMainInteractorImpl
import io.mbc.domain.interactors.home.HomeInteractor
import io.mbc.domain.interactors.home.impl.HomeInteractorImpl
import io.mbc.domain.interactors.period.PeriodInteractor
import io.mbc.domain.interactors.period.impl.PeriodInteractorImpl
import io.mbc.domain.interactors.report.ReportFormInteractor
import io.mbc.domain.interactors.report.ReportSuccessInteractor
import io.mbc.domain.interactors.report.impl.ReportFormInteractorImpl
import io.mbc.domain.interactors.report.impl.ReportSuccessInteractorImpl
import io.mbc.domain.interactors.reward.RewardFormInteractor
import io.mbc.domain.interactors.reward.impl.RewardFormInteractorImpl
import io.mbc.domain.interactors.rule.RuleListInteractor
import io.mbc.domain.interactors.rule.impl.RuleListInteractorImpl
import io.mbc.domain.mediators.TariffMediator
import io.mbc.domain.mediators.TransactionMediator
import io.mbc.domain.repositories.TariffRepository
import io.mbc.domain.repositories.TransactionRepository
import io.mbc.presentation.dagger.scopes.HomeScope

@Module(includes = [
    HomeModule.CacheModule::class,
    HomeModule.RepositoryModule::class,
    HomeModule.MediatorModule::class,
    HomeModule.InteractorModule::class
])
interface HomeModule {

    @Module
    interface CacheModule {

        @Binds
        @HomeScope
        fun provideTariffCache(impl: TariffCacheImpl): TariffCache

        @Binds
        @HomeScope
        fun provideTransactionCache(impl: TransactionCacheImpl): TransactionCache
    }

    /**
     * Repository bindings, each resolving to one shared instance per HomeScope component.
     */
    @Module
    interface RepositoryModule {

        @Binds
        @HomeScope
        fun provideTariffRepository(impl: TariffRepositoryImpl): TariffRepository

        @Binds
        @HomeScope
        fun provideTransactionRepository(impl: TransactionRepositoryImpl): TransactionRepository
    }

    /**
     * Mediator bindings, scoped the same way, so every consumer in the component that injects a
     * mediator gets the same instance.
     */
    @Module
    interface MediatorModule {

        @Binds
        @HomeScope
        fun provideTariffMediator(impl: TariffMediatorImpl): TariffMediator

        @Binds
        @HomeScope
        fun provideTransactionMediator(impl: TransactionMediatorImpl): TransactionMediator
    }

    /**
     * Interactor bindings for the home screens; each interface may be bound only once in a
     * component graph, so a second binding for any of these types elsewhere in the same component
     * is a duplicate-binding error.
     */
    @Module
    interface InteractorModule {

        @Binds
        @HomeScope
        fun provideHomeInteractor(impl: HomeInteractorImpl): HomeInteractor

        @Binds
        @HomeScope
        fun provideCashpointCreateInteractor(impl: CashpointCreateInteractorImpl): CashpointCreateInteractor

        @Binds
        @HomeScope
        fun provideCashpointCreatedInteractor(impl: CashpointCreatedInteractorImpl): CashpointCreatedInteractor

        @Binds
        @HomeScope
        fun provideCashpointLockedInteractor(impl: CashpointLockedInteractorImpl): CashpointLockedInteractor

        @Binds
        @HomeScope
        fun provideReportFormInteractor(impl: ReportFormInteractorImpl): ReportFormInteractor

        @Binds
        @HomeScope
        fun provideReportSuccessInteractor(impl: ReportSuccessInteractorImpl): ReportSuccessInteractor

        @Binds
        @HomeScope
        fun providePeriodInteractor(impl: PeriodInteractorImpl): PeriodInteractor

        @Binds
        @HomeScope
        fun provideRewardFormInteractor(impl: RewardFormInteractorImpl): RewardFormInteractor

        /**
         * Dagger keys this binding by its return type, WarningMainInteractor, and ignores the
         * method name.
         */
        @Binds
        @HomeScope
        fun provideWarningFormInteractor(impl: WarningMainInteractorImpl): WarningMainInteractor

        @Binds
        @HomeScope
        fun provideRulesInteractor(impl: RuleListInteractorImpl): RuleListInteractor
    }
}

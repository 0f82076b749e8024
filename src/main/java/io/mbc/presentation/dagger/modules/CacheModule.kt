/*
 * Binds each domain cache interface to its data-layer implementation, so that consumers depend
 * only on the interface. With @Singleton on every @Binds, each interface resolves to one shared
 * instance within the singleton-scoped component. Dagger must be able to construct every Impl
 * class.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module

import io.mbc.data.caches.CurrencyCacheImpl
import io.mbc.data.caches.FranchiseeCacheImpl
import io.mbc.data.caches.LanguageCacheImpl
import io.mbc.data.caches.RuleCacheImpl
import io.mbc.data.caches.TranslationCacheImpl
import io.mbc.domain.caches.CurrencyCache
import io.mbc.domain.caches.FranchiseeCache
import io.mbc.domain.caches.LanguageCache
import io.mbc.domain.caches.RuleCache
import io.mbc.domain.caches.TranslationCache

import javax.inject.Singleton

@Module
interface CacheModule {

    /**
     * A second binding for the same interface anywhere in the graph would fail Dagger's
     * compile-time check as a duplicate.
     */
    @Binds
    @Singleton
    fun provideCurrencyCache(impl: CurrencyCacheImpl): CurrencyCache

    @Binds
    @Singleton
    fun provideFranchiseeCache(impl: FranchiseeCacheImpl): FranchiseeCache

    @Binds
    @Singleton
    fun provideLanguageCache(impl: LanguageCacheImpl): LanguageCache

    @Binds
    @Singleton
    fun provideRuleCache(impl: RuleCacheImpl): RuleCache

    @Binds
    @Singleton
    fun provideTranslationCache(impl: TranslationCacheImpl): TranslationCache
}

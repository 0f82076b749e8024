/*
 * Maps every local and remote data-source interface from the domain layer onto its implementation
 * in the data layer. Callers inject only the interface, and Dagger supplies the matching Impl.
 * Every binding is @Singleton, so within the component each interface yields one shared instance
 * rather than a new one per injection. Dagger must be able to construct each Impl itself. The
 * bindings are listed alphabetically by interface name, and that order has no effect on the graph.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module

import io.mbc.data.sources.local.CashpointLocalDataSourceImpl
import io.mbc.data.sources.local.CountryLocalDataSourceImpl
import io.mbc.data.sources.local.CurrencyLocalDataSourceImpl
import io.mbc.data.sources.local.LanguageLocalDataSourceImpl
import io.mbc.data.sources.local.LocalizationLocalDataSourceImpl
import io.mbc.data.sources.local.PhoneLocalDataSourceImpl
import io.mbc.data.sources.local.ProfileLocalDataSourceImpl
import io.mbc.data.sources.local.UserLocalDataSourceImpl
import io.mbc.data.sources.remote.CoreRemoteDataSourceImpl
import io.mbc.data.sources.remote.DictionaryRemoteDataSourceImpl
import io.mbc.data.sources.remote.LocalizationRemoteDataSourceImpl
import io.mbc.data.sources.remote.NotificationRemoteDataSourceImpl
import io.mbc.data.sources.remote.RepackerRemoteDataSourceImpl
import io.mbc.data.sources.remote.ReportRemoteDataSourceImpl
import io.mbc.data.sources.remote.RuleRemoteDataSourceImpl
import io.mbc.data.sources.remote.SocketRemoteDataSourceImpl
import io.mbc.data.sources.remote.VerificationRemoteDataSourceImpl
import io.mbc.domain.sources.local.CashpointLocalDataSource
import io.mbc.domain.sources.local.CountryLocalDataSource
import io.mbc.domain.sources.local.CurrencyLocalDataSource
import io.mbc.domain.sources.local.LanguageLocalDataSource
import io.mbc.domain.sources.local.LocalizationLocalDataSource
import io.mbc.domain.sources.local.PhoneLocalDataSource
import io.mbc.domain.sources.local.ProfileLocalDataSource
import io.mbc.domain.sources.local.UserLocalDataSource
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import io.mbc.domain.sources.remote.DictionaryRemoteDataSource
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource
import io.mbc.domain.sources.remote.NotificationRemoteDataSource
import io.mbc.domain.sources.remote.RepackerRemoteDataSource
import io.mbc.domain.sources.remote.ReportRemoteDataSource
import io.mbc.domain.sources.remote.RuleRemoteDataSource
import io.mbc.domain.sources.remote.SocketRemoteDataSource
import io.mbc.domain.sources.remote.VerificationRemoteDataSource

import javax.inject.Singleton

/**
 * Internal limits this module's visibility to the Kotlin module it is compiled in, so only a
 * component within that module can include it.
 */
@Module
internal interface DataSourceModule {

    /**
     * Local sources are the ones imported from the local packages, and remote sources are the ones
     * imported from the remote packages. Keep each Impl paired with the interface of the same
     * name.
     */
    @Binds
    @Singleton
    fun provideCashpointLocalDataSource(impl: CashpointLocalDataSourceImpl): CashpointLocalDataSource

    @Binds
    @Singleton
    fun provideCoreRemoteDataSource(impl: CoreRemoteDataSourceImpl): CoreRemoteDataSource

    @Binds
    @Singleton
    fun provideCountryLocalDataSource(impl: CountryLocalDataSourceImpl): CountryLocalDataSource

    @Binds
    @Singleton
    fun provideCurrencyLocalDataSource(impl: CurrencyLocalDataSourceImpl): CurrencyLocalDataSource

    @Binds
    @Singleton
    fun provideDictionaryRemoteDataSource(impl: DictionaryRemoteDataSourceImpl): DictionaryRemoteDataSource

    @Binds
    @Singleton
    fun provideLanguageLocalDataSource(impl: LanguageLocalDataSourceImpl): LanguageLocalDataSource

    /**
     * Localization has two distinct interfaces, one local and one remote, so these two bindings do
     * not clash. A consumer that needs both must inject each type separately.
     */
    @Binds
    @Singleton
    fun provideLocalizationLocalDataSource(impl: LocalizationLocalDataSourceImpl): LocalizationLocalDataSource

    @Binds
    @Singleton
    fun provideLocalizationRemoteDataSource(impl: LocalizationRemoteDataSourceImpl): LocalizationRemoteDataSource

    @Binds
    @Singleton
    fun provideNotificationRemoteDataSource(impl: NotificationRemoteDataSourceImpl): NotificationRemoteDataSource

    @Binds
    @Singleton
    fun providePhoneLocalDataSource(impl: PhoneLocalDataSourceImpl): PhoneLocalDataSource

    @Binds
    @Singleton
    fun provideProfileLocalDataSource(impl: ProfileLocalDataSourceImpl): ProfileLocalDataSource

    @Binds
    @Singleton
    fun provideRepackerRemoteDataSource(impl: RepackerRemoteDataSourceImpl): RepackerRemoteDataSource

    @Binds
    @Singleton
    fun provideReportRemoteDataSource(impl: ReportRemoteDataSourceImpl): ReportRemoteDataSource

    @Binds
    @Singleton
    fun provideRuleRemoteDataSource(impl: RuleRemoteDataSourceImpl): RuleRemoteDataSource

    /**
     * As a singleton, the socket data source is shared by every consumer in the component, so any
     * state it holds is also shared.
     */
    @Binds
    @Singleton
    fun provideSocketRemoteDataSource(impl: SocketRemoteDataSourceImpl): SocketRemoteDataSource

    @Binds
    @Singleton
    fun provideUserLocalDataSource(impl: UserLocalDataSourceImpl): UserLocalDataSource

    /**
     * Adding a data source means adding a binding here. Binding the same interface twice fails
     * Dagger's compile-time check.
     */
    @Binds
    @Singleton
    fun provideVerificationRemoteDataSource(impl: VerificationRemoteDataSourceImpl): VerificationRemoteDataSource
}

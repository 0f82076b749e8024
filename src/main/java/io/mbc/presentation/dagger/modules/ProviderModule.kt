/*
 * Binds eight provider interfaces to their implementations, each as a @Singleton, so every
 * consumer of an interface gets the same instance within the component. Most implementations come
 * from the data layer, while DeviceInfoProviderImpl and FirebaseProviderImpl come from the
 * presentation layer.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module
import io.mbc.data.providers.DeviceIdProviderImpl
import io.mbc.data.providers.PhoneNumberUtilsProviderImpl
import io.mbc.data.providers.RepackerDataProviderImpl
import io.mbc.data.providers.TokenProviderImpl
import io.mbc.data.providers.UuidProviderImpl
import io.mbc.data.providers.WebimProviderImpl
import io.mbc.domain.providers.DeviceIdProvider
import io.mbc.domain.providers.DeviceInfoProvider
import io.mbc.domain.providers.FirebaseProvider
import io.mbc.domain.providers.PhoneNumberUtilProvider
import io.mbc.domain.providers.RepackerDataProvider
import io.mbc.domain.providers.TokenProvider
import io.mbc.domain.providers.UuidProvider
import io.mbc.domain.providers.WebimProvider
import io.mbc.presentation.providers.DeviceInfoProviderImpl
import io.mbc.presentation.providers.FirebaseProviderImpl
import javax.inject.Singleton

/**
 * Only types and qualifiers decide resolution, so an implementation from either layer can be
 * swapped here without touching consumers.
 */
@Module
internal interface ProviderModule {

    @Binds
    @Singleton
    fun provideFirebaseProvider(impl: FirebaseProviderImpl): FirebaseProvider

    /**
     * This WebimProvider instance is the one LogoutModule places in the OnLogoutClearable set.
     */
    @Binds
    @Singleton
    fun provideWebimProvider(impl: WebimProviderImpl): WebimProvider

    @Binds
    @Singleton
    fun provideTokenProvider(impl: TokenProviderImpl): TokenProvider

    @Binds
    @Singleton
    fun providePhoneNumberUtilProvider(impl: PhoneNumberUtilsProviderImpl): PhoneNumberUtilProvider

    @Binds
    @Singleton
    fun provideDeviceInfoProvider(impl: DeviceInfoProviderImpl): DeviceInfoProvider

    @Binds
    @Singleton
    fun provideUuidProvider(impl: UuidProviderImpl): UuidProvider

    @Binds
    @Singleton
    fun provideDeviceIdProvider(impl: DeviceIdProviderImpl): DeviceIdProvider

    @Binds
    @Singleton
    fun provideRepackerDataProvider(impl: RepackerDataProviderImpl): RepackerDataProvider
}

/*
 * Maps each manager interface from the domain layer to its implementation class, so code that
 * injects the interface receives the implementation. All nine bindings are @Binds declarations
 * scoped @Singleton, so each interface resolves to one shared instance per component, and each
 * implementation class must itself be obtainable from the graph.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module
import io.mbc.data.managers.AnalyticsManagerImpl
import io.mbc.data.managers.ClipboardManagerImpl
import io.mbc.data.managers.FingerprintManagerImpl
import io.mbc.data.managers.GrowthbookManagerImpl
import io.mbc.data.managers.NetworkManagerImpl
import io.mbc.data.managers.PhoneNumberManagerImpl
import io.mbc.data.managers.RemoteConfigManagerImpl
import io.mbc.data.managers.SocketManagerImpl
import io.mbc.data.managers.ValidationManagerImpl
import io.mbc.domain.managers.AnalyticsManager
import io.mbc.domain.managers.ClipboardManager
import io.mbc.domain.managers.FingerprintManager
import io.mbc.domain.managers.GrowthbookManager
import io.mbc.domain.managers.NetworkManager
import io.mbc.domain.managers.PhoneNumberManager
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.managers.SocketManager
import io.mbc.domain.managers.ValidationManager
import javax.inject.Singleton

@Module
internal interface ManagerModule {

    @Binds
    @Singleton
    fun provideClipboardManager(impl: ClipboardManagerImpl): ClipboardManager

    @Binds
    @Singleton
    fun providePhoneNumberManager(impl: PhoneNumberManagerImpl): PhoneNumberManager

    @Binds
    @Singleton
    fun provideAnalyticsManager(impl: AnalyticsManagerImpl): AnalyticsManager

    /**
     * The SocketManager and AnalyticsManager instances bound in this module are the ones
     * LogoutModule adds to its clearable set.
     */
    @Binds
    @Singleton
    fun provideSocketManager(impl: SocketManagerImpl): SocketManager

    @Binds
    @Singleton
    fun provideRemoteConfigManager(impl: RemoteConfigManagerImpl): RemoteConfigManager

    @Binds
    @Singleton
    fun provideValidationManager(impl: ValidationManagerImpl): ValidationManager

    @Binds
    @Singleton
    fun provideNetworkManager(impl: NetworkManagerImpl): NetworkManager

    @Binds
    @Singleton
    fun provideFingerprintManager(impl: FingerprintManagerImpl): FingerprintManager

    @Binds
    @Singleton
    fun provideGrowthbookManager(impl: GrowthbookManagerImpl): GrowthbookManager
}

/*
 * Binds seven storage interfaces plus FileManager to implementations split between the data and
 * presentation layers, each as a @Singleton. Three of them, TokenPreferenceStorage,
 * UserPreferenceStorage and AppPreferenceStorage, feed LogoutModule's clearable set, so the
 * instance cleared on logout is the same one every other consumer reads.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module
import io.mbc.data.storage.AppPreferenceStorageImpl
import io.mbc.data.storage.PreferenceStorageImpl
import io.mbc.data.storage.RepackerPreferenceStorageImpl
import io.mbc.domain.managers.FileManager
import io.mbc.domain.storages.AppPreferenceStorage
import io.mbc.domain.storages.KeyStorage
import io.mbc.domain.storages.LanguagePreferenceStorage
import io.mbc.domain.storages.PreferenceStorage
import io.mbc.domain.storages.RepackerPreferenceStorage
import io.mbc.domain.storages.TokenPreferenceStorage
import io.mbc.domain.storages.UserPreferenceStorage
import io.mbc.presentation.managers.FileManagerImpl
import io.mbc.presentation.storage.KeyStorageImpl
import io.mbc.presentation.storage.LanguagePreferenceStorageImpl
import io.mbc.presentation.storage.TokenPreferenceStorageImpl
import io.mbc.presentation.storage.UserPreferenceStorageImpl
import javax.inject.Singleton

@Module
internal interface StorageModule {

    @Binds
    @Singleton
    fun provideTokenPreferenceStorage(impl: TokenPreferenceStorageImpl): TokenPreferenceStorage

    @Binds
    @Singleton
    fun providePreferenceStorage(impl: PreferenceStorageImpl): PreferenceStorage

    @Binds
    @Singleton
    fun provideKeyStorage(impl: KeyStorageImpl): KeyStorage

    @Binds
    @Singleton
    fun provideUserPreferenceStorage(impl: UserPreferenceStorageImpl): UserPreferenceStorage

    @Binds
    @Singleton
    fun provideAppPreferenceStorage(impl: AppPreferenceStorageImpl): AppPreferenceStorage

    @Binds
    @Singleton
    fun provideRepackerPreferenceStorage(impl: RepackerPreferenceStorageImpl): RepackerPreferenceStorage

    /**
     * FileManager is bound here rather than in ManagerModule; since Dagger keys on the type, it
     * makes no difference which module of the component holds the binding.
     */
    @Binds
    @Singleton
    fun provideFileHelper(impl: FileManagerImpl): FileManager

    @Binds
    @Singleton
    fun provideTranslationsPreferenceStorage(impl: LanguagePreferenceStorageImpl): LanguagePreferenceStorage
}

/*
 * Gathers eight singletons into one set of OnLogoutClearable objects for logout code, fetching
 * each through a Provider only when the set is built. The nested BindsModule supplies the
 * DatabaseClearable entry, and the other seven types are bound in StorageModule, ManagerModule,
 * MediatorModule and ProviderModule.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.mbc.data.database.clearables.DatabaseClearableImpl
import io.mbc.domain.database.DatabaseClearable
import io.mbc.domain.interfaces.OnLogoutClearable
import io.mbc.domain.managers.AnalyticsManager
import io.mbc.domain.managers.SocketManager
import io.mbc.domain.mediators.FirebaseMediator
import io.mbc.domain.providers.WebimProvider
import io.mbc.domain.storages.AppPreferenceStorage
import io.mbc.domain.storages.TokenPreferenceStorage
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Provider
import javax.inject.Singleton

@Module(
    includes = [
        LogoutModule.BindsModule::class,
    ],
)
class LogoutModule {

    @Provides
    @Singleton
    fun provideLogoutClearableSet(
        tokenPreferenceStorage: Provider<TokenPreferenceStorage>,
        userPreferenceStorage: Provider<UserPreferenceStorage>,
        firebaseMediator: Provider<FirebaseMediator>,
        analyticsManager: Provider<AnalyticsManager>,
        databaseClearable: Provider<DatabaseClearable>,
        webimProvider: Provider<WebimProvider>,
        appPreferenceStorage: Provider<AppPreferenceStorage>,
        socketManager: Provider<SocketManager>,
    ): Set<OnLogoutClearable> {
        // Each argument type must be a subtype of OnLogoutClearable to match the declared return
        // type. As a HashSet it has no defined iteration order and holds an instance only once
        // even if two providers return it. Because the method is @Singleton, the set is built once
        // and then shared.
        return hashSetOf(
            tokenPreferenceStorage.get(),
            userPreferenceStorage.get(),
            firebaseMediator.get(),
            analyticsManager.get(),
            databaseClearable.get(),
            webimProvider.get(),
            appPreferenceStorage.get(),
            socketManager.get(),
        )
    }

    @Module
    interface BindsModule {

        @Binds
        @Singleton
        fun provideCashpointTableClearable(impl: DatabaseClearableImpl): DatabaseClearable
    }
}

/*
 * Supplies the set of OnLogoutClearable objects to the dependency graph by handing eight
 * dependency providers to LogoutModule.provideLogoutClearableSet. The component calls create once
 * with the module and the providers, then calls get whenever the set is needed. Unlike the network
 * factories in this package, get forwards the providers themselves rather than their values, so
 * none of the eight dependencies is built here, and the module decides which ones it resolves and
 * when. A null set from the module is turned into an exception instead of being returned.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.domain.database.DatabaseClearable;
import io.mbc.domain.interfaces.OnLogoutClearable;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.SocketManager;
import io.mbc.domain.mediators.FirebaseMediator;
import io.mbc.domain.providers.WebimProvider;
import io.mbc.domain.storages.AppPreferenceStorage;
import io.mbc.domain.storages.TokenPreferenceStorage;
import io.mbc.domain.storages.UserPreferenceStorage;

import java.util.Set;

public final class LogoutModule_ProvideLogoutClearableSetFactory implements Factory<Set<OnLogoutClearable>> {
  /**
   * Module whose provideLogoutClearableSet builds the set; it is held for the life of the factory
   * and reused on every get call.
   */
  private final LogoutModule module;

  private final Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private final Provider<FirebaseMediator> firebaseMediatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DatabaseClearable> databaseClearableProvider;

  private final Provider<WebimProvider> webimProvider;

  private final Provider<AppPreferenceStorage> appPreferenceStorageProvider;

  private final Provider<SocketManager> socketManagerProvider;

  /**
   * Private, so instances come only through create; the references are stored without null checks.
   */
  private LogoutModule_ProvideLogoutClearableSetFactory(LogoutModule module,
      Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<FirebaseMediator> firebaseMediatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DatabaseClearable> databaseClearableProvider,
      Provider<WebimProvider> webimProvider,
      Provider<AppPreferenceStorage> appPreferenceStorageProvider,
      Provider<SocketManager> socketManagerProvider) {
    this.module = module;
    this.tokenPreferenceStorageProvider = tokenPreferenceStorageProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
    this.firebaseMediatorProvider = firebaseMediatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.databaseClearableProvider = databaseClearableProvider;
    this.webimProvider = webimProvider;
    this.appPreferenceStorageProvider = appPreferenceStorageProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Set<OnLogoutClearable> get() {
    // Each call runs the module method again, so whether the same set comes back each time depends
    // on the module or on scoping outside this class. The dagger.internal.Provider fields are
    // accepted where javax.inject.Provider is declared because the former type extends the latter.
    return provideLogoutClearableSet(module, tokenPreferenceStorageProvider, userPreferenceStorageProvider, firebaseMediatorProvider, analyticsManagerProvider, databaseClearableProvider, webimProvider, appPreferenceStorageProvider, socketManagerProvider);
  }

  /**
   * Only stores the arguments and resolves nothing, so it can be called before any of the
   * dependencies exists.
   */
  public static LogoutModule_ProvideLogoutClearableSetFactory create(LogoutModule module,
      Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<FirebaseMediator> firebaseMediatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DatabaseClearable> databaseClearableProvider,
      Provider<WebimProvider> webimProvider,
      Provider<AppPreferenceStorage> appPreferenceStorageProvider,
      Provider<SocketManager> socketManagerProvider) {
    return new LogoutModule_ProvideLogoutClearableSetFactory(module, tokenPreferenceStorageProvider, userPreferenceStorageProvider, firebaseMediatorProvider, analyticsManagerProvider, databaseClearableProvider, webimProvider, appPreferenceStorageProvider, socketManagerProvider);
  }

  public static Set<OnLogoutClearable> provideLogoutClearableSet(LogoutModule instance,
      javax.inject.Provider<TokenPreferenceStorage> tokenPreferenceStorage,
      javax.inject.Provider<UserPreferenceStorage> userPreferenceStorage,
      javax.inject.Provider<FirebaseMediator> firebaseMediator,
      javax.inject.Provider<AnalyticsManager> analyticsManager,
      javax.inject.Provider<DatabaseClearable> databaseClearable,
      javax.inject.Provider<WebimProvider> webimProvider,
      javax.inject.Provider<AppPreferenceStorage> appPreferenceStorage,
      javax.inject.Provider<SocketManager> socketManager) {
    // Usable without a factory instance. checkNotNullFromProvides returns a non-null set unchanged
    // and throws a NullPointerException when the module returns null, so callers never see a null
    // set.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutClearableSet(tokenPreferenceStorage, userPreferenceStorage, firebaseMediator, analyticsManager, databaseClearable, webimProvider, appPreferenceStorage, socketManager));
  }
}

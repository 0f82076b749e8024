/*
 * Creates RemoteConfigRepository objects for injection by fetching a FirebaseRemoteConfig and a
 * FirebaseCrashlytics from their providers and passing both to the repository constructor.
 * newInstance performs the construction alone, so code that already holds both objects can skip
 * the providers.
 */
package io.mbc.app.remoteconfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private RemoteConfigRepository_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // The providers are read in constructor-argument order, remote config first. Each get builds a
    // new repository, and nothing here caches the result.
    return newInstance(remoteConfigProvider.get(), crashlyticsProvider.get());
  }

  public static RemoteConfigRepository_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new RemoteConfigRepository_Factory(remoteConfigProvider, crashlyticsProvider);
  }

  public static RemoteConfigRepository newInstance(FirebaseRemoteConfig remoteConfig,
      FirebaseCrashlytics crashlytics) {
    return new RemoteConfigRepository(remoteConfig, crashlytics);
  }
}

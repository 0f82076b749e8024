/*
 * Sets the view-model factory and the Crashlytics fields of a MainActivity. It holds two
 * providers, and injectMembers pulls one value from each and assigns it through the static inject
 * methods. The component also calls those static methods directly with its own cached providers.
 */
package io.mbc.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.mbc.app.di.DaggerViewModelFactory;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private MainActivity_MembersInjector(Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks the provider again, so whether activities share an instance depends on that
    // provider; a DoubleCheck-wrapped provider hands back its cached object every time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, crashlyticsProvider);
  }

  public static void injectViewModelFactory(MainActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    // This writes straight into the activity's field, so the field must be visible within this
    // package; nothing here checks the value for null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCrashlytics(MainActivity instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}

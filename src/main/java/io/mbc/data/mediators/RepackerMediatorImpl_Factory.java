package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.providers.DeviceIdProvider;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.UuidProvider;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.storages.PreferenceStorage;
import io.mbc.domain.storages.RepackerPreferenceStorage;

@SuppressWarnings("ALL")
public final class RepackerMediatorImpl_Factory implements Factory<RepackerMediatorImpl> {
  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  private final Provider<UuidProvider> uuidProviderProvider;

  private final Provider<RepackerRepository> repackerRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RepackerDataProvider> repackerDataProviderProvider;

  private RepackerMediatorImpl_Factory(Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<UuidProvider> uuidProviderProvider, Provider<RepackerRepository> repackerRepositoryProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider, Provider<AppConfig> appConfigProvider, Provider<RepackerDataProvider> repackerDataProviderProvider) {
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.uuidProviderProvider = uuidProviderProvider;
    this.repackerRepositoryProvider = repackerRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.repackerPreferenceStorageProvider = repackerPreferenceStorageProvider;
    this.appConfigProvider = appConfigProvider;
    this.repackerDataProviderProvider = repackerDataProviderProvider;
  }

  @Override
  public RepackerMediatorImpl get() {
    return newInstance(deviceIdProviderProvider.get(), uuidProviderProvider.get(), repackerRepositoryProvider.get(), preferenceStorageProvider.get(), repackerPreferenceStorageProvider.get(), appConfigProvider.get(), repackerDataProviderProvider.get());
  }

  public static RepackerMediatorImpl_Factory create(Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<UuidProvider> uuidProviderProvider, Provider<RepackerRepository> repackerRepositoryProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider, Provider<AppConfig> appConfigProvider, Provider<RepackerDataProvider> repackerDataProviderProvider) {
    return new RepackerMediatorImpl_Factory(deviceIdProviderProvider, uuidProviderProvider, repackerRepositoryProvider, preferenceStorageProvider, repackerPreferenceStorageProvider, appConfigProvider, repackerDataProviderProvider);
  }

  public static RepackerMediatorImpl newInstance(DeviceIdProvider deviceIdProvider, UuidProvider uuidProvider, RepackerRepository repackerRepository, PreferenceStorage preferenceStorage, RepackerPreferenceStorage repackerPreferenceStorage, AppConfig appConfig, RepackerDataProvider repackerDataProvider) {
    return new RepackerMediatorImpl(deviceIdProvider, uuidProvider, repackerRepository, preferenceStorage, repackerPreferenceStorage, appConfig, repackerDataProvider);
  }
}

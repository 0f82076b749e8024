package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.TariffRepository;

@SuppressWarnings("ALL")
public final class TariffMediatorImpl_Factory implements Factory<TariffMediatorImpl> {
  private final Provider<TariffRepository> tariffRepositoryProvider;

  private TariffMediatorImpl_Factory(Provider<TariffRepository> tariffRepositoryProvider) {
    this.tariffRepositoryProvider = tariffRepositoryProvider;
  }

  @Override
  public TariffMediatorImpl get() {
    return newInstance(tariffRepositoryProvider.get());
  }

  public static TariffMediatorImpl_Factory create(Provider<TariffRepository> tariffRepositoryProvider) {
    return new TariffMediatorImpl_Factory(tariffRepositoryProvider);
  }

  public static TariffMediatorImpl newInstance(TariffRepository tariffRepository) {
    return new TariffMediatorImpl(tariffRepository);
  }
}

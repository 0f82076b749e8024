/*
 * Builds MainViewModel objects from a RemoteConfigRepository provider. get resolves the repository
 * and passes it to newInstance, which can also be called directly with a repository already in
 * hand.
 */
package io.mbc.app;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.app.remoteconfig.RemoteConfigRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private MainViewModel_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Nothing is cached here, so each get makes a new MainViewModel, while the repository may be
    // shared if its provider is scoped.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new MainViewModel_Factory(remoteConfigRepositoryProvider);
  }

  public static MainViewModel newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new MainViewModel(remoteConfigRepository);
  }
}

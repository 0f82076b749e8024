/*
 * Supplies UpdateViewModel objects by taking an UpdateRepository from its provider and passing it
 * to the view model constructor. Each get builds a new view model, and newInstance allows direct
 * construction from an existing repository.
 */
package io.mbc.app.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<UpdateRepository> repositoryProvider;

  private UpdateViewModel_Factory(Provider<UpdateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<UpdateRepository> repositoryProvider) {
    return new UpdateViewModel_Factory(repositoryProvider);
  }

  public static UpdateViewModel newInstance(UpdateRepository repository) {
    return new UpdateViewModel(repository);
  }
}

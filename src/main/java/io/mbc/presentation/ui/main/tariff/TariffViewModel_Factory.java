/*
 * Supplies TariffViewModel objects to the dependency graph: create stores a TariffInteractor
 * provider, and each get call pulls an interactor from it and passes it to newInstance, which runs
 * the view model constructor.
 */
package io.mbc.presentation.ui.main.tariff;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.tariff.TariffInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffViewModel_Factory implements Factory<TariffViewModel> {
  private final Provider<TariffInteractor> interactorProvider;

  private TariffViewModel_Factory(Provider<TariffInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TariffViewModel get() {
    // The provider is queried on every call, not at construction, so each get returns a newly
    // built view model.
    return newInstance(interactorProvider.get());
  }

  public static TariffViewModel_Factory create(Provider<TariffInteractor> interactorProvider) {
    return new TariffViewModel_Factory(interactorProvider);
  }

  // Static entry point that skips the provider, for callers that already hold an interactor.
  public static TariffViewModel newInstance(TariffInteractor interactor) {
    return new TariffViewModel(interactor);
  }
}

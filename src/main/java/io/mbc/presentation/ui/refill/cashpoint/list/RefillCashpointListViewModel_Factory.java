/*
 * Supplies RefillCashpointListViewModel objects: the factory is made only through create, which
 * wraps a RefillListInteractor provider, and each get fetches one interactor and passes it to
 * newInstance for construction.
 */
package io.mbc.presentation.ui.refill.cashpoint.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillListInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillCashpointListViewModel_Factory implements Factory<RefillCashpointListViewModel> {
  private final Provider<RefillListInteractor> interactorProvider;

  // Private so the static create method is the single way to obtain this factory.
  private RefillCashpointListViewModel_Factory(
      Provider<RefillListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillCashpointListViewModel get() {
    // Lookup happens per call, so each request yields its own view model.
    return newInstance(interactorProvider.get());
  }

  public static RefillCashpointListViewModel_Factory create(
      Provider<RefillListInteractor> interactorProvider) {
    return new RefillCashpointListViewModel_Factory(interactorProvider);
  }

  // Builds the view model from an interactor supplied by the caller.
  public static RefillCashpointListViewModel newInstance(RefillListInteractor interactor) {
    return new RefillCashpointListViewModel(interactor);
  }
}

/*
 * Produces RefillFailedViewModel objects for injection: create stores a RefillFailedInteractor
 * provider, and get takes an interactor from it and lets newInstance run the view model
 * constructor, one new view model per call.
 */
package io.mbc.presentation.ui.refill.failed;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillFailedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillFailedViewModel_Factory implements Factory<RefillFailedViewModel> {
  // Kept as a provider so interactor resolution is deferred until get runs.
  private final Provider<RefillFailedInteractor> interactorProvider;

  private RefillFailedViewModel_Factory(Provider<RefillFailedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillFailedViewModel get() {
    // No caching here, so repeated calls give distinct view models.
    return newInstance(interactorProvider.get());
  }

  public static RefillFailedViewModel_Factory create(
      Provider<RefillFailedInteractor> interactorProvider) {
    return new RefillFailedViewModel_Factory(interactorProvider);
  }

  // Static shortcut that bypasses the provider entirely.
  public static RefillFailedViewModel newInstance(RefillFailedInteractor interactor) {
    return new RefillFailedViewModel(interactor);
  }
}

/*
 * Produces RefillUsdtFormViewModel objects: create stores a RefillUsdtFormInteractor provider, and
 * get fetches one interactor from it and gives it to newInstance, which calls the single-argument
 * view model constructor.
 */
package io.mbc.presentation.ui.refill.usdt.form;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtFormInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillUsdtFormViewModel_Factory implements Factory<RefillUsdtFormViewModel> {
  // Only read inside get, keeping dependency resolution lazy.
  private final Provider<RefillUsdtFormInteractor> interactorProvider;

  private RefillUsdtFormViewModel_Factory(Provider<RefillUsdtFormInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillUsdtFormViewModel get() {
    // One provider lookup and one new view model for each call.
    return newInstance(interactorProvider.get());
  }

  public static RefillUsdtFormViewModel_Factory create(
      Provider<RefillUsdtFormInteractor> interactorProvider) {
    return new RefillUsdtFormViewModel_Factory(interactorProvider);
  }

  // Static constructor wrapper for callers that supply the interactor themselves.
  public static RefillUsdtFormViewModel newInstance(RefillUsdtFormInteractor interactor) {
    return new RefillUsdtFormViewModel(interactor);
  }
}

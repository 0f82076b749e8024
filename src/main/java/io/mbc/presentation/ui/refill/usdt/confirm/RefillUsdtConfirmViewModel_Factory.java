/*
 * Supplies RefillUsdtConfirmViewModel objects to the graph: the private constructor is reached
 * through create, which keeps a RefillUsdtConfirmInteractor provider, and each get resolves it
 * once and builds a new view model through newInstance.
 */
package io.mbc.presentation.ui.refill.usdt.confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtConfirmInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillUsdtConfirmViewModel_Factory implements Factory<RefillUsdtConfirmViewModel> {
  // Stored unresolved, so construction of the factory never touches the interactor itself.
  private final Provider<RefillUsdtConfirmInteractor> interactorProvider;

  private RefillUsdtConfirmViewModel_Factory(
      Provider<RefillUsdtConfirmInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillUsdtConfirmViewModel get() {
    // Every call goes through the provider and then the constructor, so no view model is reused.
    return newInstance(interactorProvider.get());
  }

  public static RefillUsdtConfirmViewModel_Factory create(
      Provider<RefillUsdtConfirmInteractor> interactorProvider) {
    return new RefillUsdtConfirmViewModel_Factory(interactorProvider);
  }

  // Allows the view model to be built without providers, given an interactor.
  public static RefillUsdtConfirmViewModel newInstance(RefillUsdtConfirmInteractor interactor) {
    return new RefillUsdtConfirmViewModel(interactor);
  }
}

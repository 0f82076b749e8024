/*
 * Builds RefillSuccessViewModel objects: create wraps a RefillSuccessInteractor provider in a new
 * factory, and get asks that provider for an interactor and passes it to newInstance, producing a
 * separate view model each time.
 */
package io.mbc.presentation.ui.refill.success;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillSuccessInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillSuccessViewModel_Factory implements Factory<RefillSuccessViewModel> {
  // Deferred dependency that is read once per get call.
  private final Provider<RefillSuccessInteractor> interactorProvider;

  private RefillSuccessViewModel_Factory(Provider<RefillSuccessInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillSuccessViewModel get() {
    // Whether successive view models share an interactor depends on the provider's scoping, not on
    // this factory.
    return newInstance(interactorProvider.get());
  }

  public static RefillSuccessViewModel_Factory create(
      Provider<RefillSuccessInteractor> interactorProvider) {
    return new RefillSuccessViewModel_Factory(interactorProvider);
  }

  // Plain constructor call for an already resolved interactor.
  public static RefillSuccessViewModel newInstance(RefillSuccessInteractor interactor) {
    return new RefillSuccessViewModel(interactor);
  }
}

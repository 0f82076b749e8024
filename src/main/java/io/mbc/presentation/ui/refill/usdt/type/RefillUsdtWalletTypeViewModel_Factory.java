/*
 * Builds RefillUsdtWalletTypeViewModel objects for injection: create keeps a
 * RefillUsdtWalletTypeInteractor provider, and get resolves an interactor and hands it to
 * newInstance, so each request ends in exactly one new constructor call.
 */
package io.mbc.presentation.ui.refill.usdt.type;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtWalletTypeInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillUsdtWalletTypeViewModel_Factory implements Factory<RefillUsdtWalletTypeViewModel> {
  // Held as a provider, so the interactor is not requested when the factory itself is made.
  private final Provider<RefillUsdtWalletTypeInteractor> interactorProvider;

  // Private, leaving the static create method as the only way to build this factory.
  private RefillUsdtWalletTypeViewModel_Factory(
      Provider<RefillUsdtWalletTypeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillUsdtWalletTypeViewModel get() {
    // The provider is consulted anew on each call rather than cached in this factory.
    return newInstance(interactorProvider.get());
  }

  public static RefillUsdtWalletTypeViewModel_Factory create(
      Provider<RefillUsdtWalletTypeInteractor> interactorProvider) {
    return new RefillUsdtWalletTypeViewModel_Factory(interactorProvider);
  }

  // Constructs the view model directly from a given interactor, without the provider.
  public static RefillUsdtWalletTypeViewModel newInstance(
      RefillUsdtWalletTypeInteractor interactor) {
    return new RefillUsdtWalletTypeViewModel(interactor);
  }
}

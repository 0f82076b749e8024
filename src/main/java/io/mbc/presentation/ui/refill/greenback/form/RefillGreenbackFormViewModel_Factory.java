/*
 * Creates RefillGreenbackFormViewModel objects from two providers held since create: an
 * application Context and a RefillGreenbackFormInteractor. get resolves them in that order and
 * newInstance forwards them unchanged to the view model constructor, so the
 * Context-then-interactor order has to stay consistent in get, newInstance and the constructor.
 */
package io.mbc.presentation.ui.refill.greenback.form;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillGreenbackFormInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillGreenbackFormViewModel_Factory implements Factory<RefillGreenbackFormViewModel> {
  // First dependency, typed as a general Context and not narrowed further here.
  private final Provider<Context> appContextProvider;

  // Second dependency, supplying the interactor that the view model receives.
  private final Provider<RefillGreenbackFormInteractor> interactorProvider;

  private RefillGreenbackFormViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RefillGreenbackFormInteractor> interactorProvider) {
    this.appContextProvider = appContextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillGreenbackFormViewModel get() {
    // Both lookups run on every call, so each call builds a fresh view model from whatever the
    // providers hand back.
    return newInstance(appContextProvider.get(), interactorProvider.get());
  }

  public static RefillGreenbackFormViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RefillGreenbackFormInteractor> interactorProvider) {
    return new RefillGreenbackFormViewModel_Factory(appContextProvider, interactorProvider);
  }

  // Direct construction path for callers that already have both objects.
  public static RefillGreenbackFormViewModel newInstance(Context appContext,
      RefillGreenbackFormInteractor interactor) {
    return new RefillGreenbackFormViewModel(appContext, interactor);
  }
}

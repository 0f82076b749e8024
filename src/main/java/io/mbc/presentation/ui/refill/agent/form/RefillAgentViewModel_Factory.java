/*
 * Builds RefillAgentViewModel objects: create keeps one provider for an application Context and
 * one for a RefillAgentInteractor, and get resolves both, Context first, and hands them to
 * newInstance, which calls the two-argument view model constructor in that order.
 */
package io.mbc.presentation.ui.refill.agent.form;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.refill.cashpoint.RefillAgentInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillAgentViewModel_Factory implements Factory<RefillAgentViewModel> {
  // Resolved only inside get, so nothing is read from the graph until a view model is requested.
  private final Provider<Context> appContextProvider;

  private final Provider<RefillAgentInteractor> interactorProvider;

  private RefillAgentViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RefillAgentInteractor> interactorProvider) {
    this.appContextProvider = appContextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefillAgentViewModel get() {
    // A new view model results from every call, while the Context and interactor instances are
    // whatever the providers return.
    return newInstance(appContextProvider.get(), interactorProvider.get());
  }

  public static RefillAgentViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RefillAgentInteractor> interactorProvider) {
    return new RefillAgentViewModel_Factory(appContextProvider, interactorProvider);
  }

  // Lets code with its own Context and interactor build the view model without any providers.
  public static RefillAgentViewModel newInstance(Context appContext,
      RefillAgentInteractor interactor) {
    return new RefillAgentViewModel(appContext, interactor);
  }
}

/*
 * Creates RecaptchaViewModel objects from two providers, an application Context and a
 * RecaptchaInteractor, both kept by create; get resolves the Context first and the interactor
 * second, then newInstance passes them in that same order to the constructor.
 */
package io.mbc.presentation.ui.recaptcha;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.recaptcha.RecaptchaInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecaptchaViewModel_Factory implements Factory<RecaptchaViewModel> {
  // Typed as a plain Context, so any Context the graph binds here reaches the view model
  // unchanged.
  private final Provider<Context> appContextProvider;

  private final Provider<RecaptchaInteractor> interactorProvider;

  private RecaptchaViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RecaptchaInteractor> interactorProvider) {
    this.appContextProvider = appContextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RecaptchaViewModel get() {
    // Both providers are asked afresh on every call, and the argument order must match the
    // newInstance parameters, Context first.
    return newInstance(appContextProvider.get(), interactorProvider.get());
  }

  public static RecaptchaViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RecaptchaInteractor> interactorProvider) {
    return new RecaptchaViewModel_Factory(appContextProvider, interactorProvider);
  }

  // Direct constructor route for callers holding both dependencies themselves.
  public static RecaptchaViewModel newInstance(Context appContext,
      RecaptchaInteractor interactor) {
    return new RecaptchaViewModel(appContext, interactor);
  }
}

/*
 * Builds PeriodViewModel objects: the private constructor is reached only through create, which
 * keeps a PeriodInteractor provider, and get turns one provider lookup into one new view model via
 * newInstance.
 */
package io.mbc.presentation.ui.period;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.period.PeriodInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodViewModel_Factory implements Factory<PeriodViewModel> {
  // Held rather than resolved up front, so the interactor is fetched only when a view model is
  // actually requested.
  private final Provider<PeriodInteractor> interactorProvider;

  private PeriodViewModel_Factory(Provider<PeriodInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PeriodViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static PeriodViewModel_Factory create(Provider<PeriodInteractor> interactorProvider) {
    return new PeriodViewModel_Factory(interactorProvider);
  }

  // Plain constructor call with no providers involved.
  public static PeriodViewModel newInstance(PeriodInteractor interactor) {
    return new PeriodViewModel(interactor);
  }
}

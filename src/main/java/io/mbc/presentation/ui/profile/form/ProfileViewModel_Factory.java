/*
 * Produces ProfileViewModel objects for injection: create captures a ProfileInteractor provider,
 * and get asks it for an interactor and forwards that to newInstance, which constructs the view
 * model.
 */
package io.mbc.presentation.ui.profile.form;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.profile.ProfileInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileInteractor> interactorProvider;

  private ProfileViewModel_Factory(Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call constructs a separate view model, whereas whether the interactor is shared depends
    // on how the provider is scoped.
    return newInstance(interactorProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileInteractor> interactorProvider) {
    return new ProfileViewModel_Factory(interactorProvider);
  }

  // Usable directly when the interactor is already at hand.
  public static ProfileViewModel newInstance(ProfileInteractor interactor) {
    return new ProfileViewModel(interactor);
  }
}

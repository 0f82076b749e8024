package io.mbc.presentation.services;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.mbc.domain.interactors.services.FirebaseInteractor;

/**
 * Sets the single interactor field of FirebaseService; the field is written directly from this
 * class, so it cannot be private.
 */
public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<FirebaseInteractor> interactorProvider;

  private FirebaseService_MembersInjector(Provider<FirebaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static MembersInjector<FirebaseService> create(
      Provider<FirebaseInteractor> interactorProvider) {
    return new FirebaseService_MembersInjector(interactorProvider);
  }

  public static void injectInteractor(FirebaseService instance, FirebaseInteractor interactor) {
    instance.interactor = interactor;
  }
}

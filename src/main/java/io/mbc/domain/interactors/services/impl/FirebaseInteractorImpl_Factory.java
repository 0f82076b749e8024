/*
 * Builds FirebaseInteractorImpl for Dagger from two providers. create stores the providers, and
 * each get pulls one AuthMediator and one FirebaseMediator and passes them to newInstance, which
 * calls the constructor.
 */
package io.mbc.domain.interactors.services.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.FirebaseMediator;

public final class FirebaseInteractorImpl_Factory implements Factory<FirebaseInteractorImpl> {
  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<FirebaseMediator> firebaseMediatorProvider;

  private FirebaseInteractorImpl_Factory(
      Provider<AuthMediator> authMediatorProvider,
      Provider<FirebaseMediator> firebaseMediatorProvider) {
    this.authMediatorProvider = authMediatorProvider;
    this.firebaseMediatorProvider = firebaseMediatorProvider;
  }

  @Override
  public FirebaseInteractorImpl get() {
    // Both providers are queried on every call, so whether interactors share a mediator depends on
    // how those providers are scoped, not on this factory.
    return newInstance(authMediatorProvider.get(), firebaseMediatorProvider.get());
  }

  public static FirebaseInteractorImpl_Factory create(
      Provider<AuthMediator> authMediatorProvider,
      Provider<FirebaseMediator> firebaseMediatorProvider) {
    return new FirebaseInteractorImpl_Factory(authMediatorProvider, firebaseMediatorProvider);
  }

  public static FirebaseInteractorImpl newInstance(
      AuthMediator authMediator, FirebaseMediator firebaseMediator) {
    return new FirebaseInteractorImpl(authMediator, firebaseMediator);
  }
}

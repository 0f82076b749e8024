/*
 * Supplies FirebaseMediatorImpl instances built from a Firebase repository, a FirebaseProvider and
 * a user preference storage. The factory keeps only the three provider references set through
 * create. get resolves them in that order on each call and passes the values to newInstance, which
 * invokes the mediator constructor, so a new mediator is built per call.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.providers.FirebaseProvider;
import io.mbc.domain.repositories.FirebaseRepository;
import io.mbc.domain.storages.UserPreferenceStorage;

public final class FirebaseMediatorImpl_Factory implements Factory<FirebaseMediatorImpl> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  /**
   * Holds a Provider of the domain FirebaseProvider type; calling get on it yields the
   * FirebaseProvider object itself, which is what the mediator receives.
   */
  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private FirebaseMediatorImpl_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
  }

  @Override
  public FirebaseMediatorImpl get() {
    return newInstance(
        firebaseRepositoryProvider.get(),
        firebaseProvider.get(),
        userPreferenceStorageProvider.get());
  }

  public static FirebaseMediatorImpl_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    return new FirebaseMediatorImpl_Factory(
        firebaseRepositoryProvider,
        firebaseProvider,
        userPreferenceStorageProvider);
  }

  /**
   * The parameter firebaseProvider here is the resolved object, not the Provider field of the same
   * name.
   */
  public static FirebaseMediatorImpl newInstance(
      FirebaseRepository firebaseRepository,
      FirebaseProvider firebaseProvider,
      UserPreferenceStorage userPreferenceStorage) {
    return new FirebaseMediatorImpl(firebaseRepository, firebaseProvider, userPreferenceStorage);
  }
}

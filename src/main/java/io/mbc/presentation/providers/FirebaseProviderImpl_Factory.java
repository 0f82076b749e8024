/*
 * Builds FirebaseProviderImpl from a Context provider, reading the provider again on every get().
 */
package io.mbc.presentation.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() yields a new FirebaseProviderImpl, which starts its own network monitoring.
 */
@SuppressWarnings("ALL")
public final class FirebaseProviderImpl_Factory implements Factory<FirebaseProviderImpl> {
  /**
   * Not read until get(), so create() itself needs no Context.
   */
  private final Provider<Context> contextProvider;

  private FirebaseProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new FirebaseProviderImpl_Factory(contextProvider);
  }

  /**
   * Static so callers holding a Context can build an instance without a factory.
   */
  public static FirebaseProviderImpl newInstance(Context context) {
    return new FirebaseProviderImpl(context);
  }
}

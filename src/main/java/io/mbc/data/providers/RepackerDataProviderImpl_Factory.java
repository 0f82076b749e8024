/*
 * Supplies RepackerDataProviderImpl instances built from an Android Context and a Gson. create()
 * captures providers for both. Each get() resolves them in that order and calls newInstance, which
 * constructs a fresh object on every call.
 */
package io.mbc.data.providers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class RepackerDataProviderImpl_Factory implements Factory<RepackerDataProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private RepackerDataProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RepackerDataProviderImpl get() {
    // No instance is cached here, so repeated get() calls return distinct objects; any reuse has
    // to come from outside this factory.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static RepackerDataProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new RepackerDataProviderImpl_Factory(contextProvider, gsonProvider);
  }

  public static RepackerDataProviderImpl newInstance(Context context, Gson gson) {
    return new RepackerDataProviderImpl(context, gson);
  }
}

/*
 * Produces GreenbackMediatorImpl objects from an Android Context, a GreenbackRepository and a Gson
 * instance. get resolves the three providers on each call, in that order, and newInstance passes
 * them to the mediator constructor, so every call constructs a new mediator.
 */
package io.mbc.data.mediators;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.GreenbackRepository;

public final class GreenbackMediatorImpl_Factory implements Factory<GreenbackMediatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GreenbackRepository> greenbackRepositoryProvider;

  /**
   * The Gson instance comes from the binding behind this provider; this factory neither creates
   * nor configures it.
   */
  private final Provider<Gson> gsonProvider;

  private GreenbackMediatorImpl_Factory(Provider<Context> contextProvider,
      Provider<GreenbackRepository> greenbackRepositoryProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.greenbackRepositoryProvider = greenbackRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GreenbackMediatorImpl get() {
    return newInstance(
        contextProvider.get(), greenbackRepositoryProvider.get(), gsonProvider.get());
  }

  public static GreenbackMediatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<GreenbackRepository> greenbackRepositoryProvider, Provider<Gson> gsonProvider) {
    return new GreenbackMediatorImpl_Factory(
        contextProvider, greenbackRepositoryProvider, gsonProvider);
  }

  /**
   * Builds the mediator from values already at hand, with no provider lookup.
   */
  public static GreenbackMediatorImpl newInstance(
      Context context, GreenbackRepository greenbackRepository, Gson gson) {
    return new GreenbackMediatorImpl(context, greenbackRepository, gson);
  }
}

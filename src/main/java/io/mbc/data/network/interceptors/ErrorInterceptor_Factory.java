/*
 * Builds ErrorInterceptor objects for dependency injection. create() wraps a Gson provider, and
 * get() pulls a Gson from it and hands it to newInstance.
 */
package io.mbc.data.network.interceptors;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<Gson> gsonProvider;

  private ErrorInterceptor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // Nothing is cached here, so each call constructs a new interceptor.
    return newInstance(gsonProvider.get());
  }

  public static ErrorInterceptor_Factory create(Provider<Gson> gsonProvider) {
    return new ErrorInterceptor_Factory(gsonProvider);
  }

  public static ErrorInterceptor newInstance(Gson gson) {
    return new ErrorInterceptor(gson);
  }
}

/*
 * Builds an OkHttpClient for injection: get pulls a HeadersInterceptor from its provider and hands
 * it to NetworkModule.provideOkHttpClient, whose result is checked for null before it is returned.
 * create is the only way to obtain a factory, since the constructor is private.
 */
package io.mbc.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each get asks the provider again and calls the module method again,
    // so each call may yield a new client unless the caller scopes it.
    return provideOkHttpClient(module, headersInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headersInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HeadersInterceptor headersInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headersInterceptor));
  }
}

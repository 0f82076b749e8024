/*
 * Builds a second OkHttpClient through NetworkModule.TokenRefreshModule from three interceptors:
 * headers, url and error. Unlike the main client factory it requests no TokenInterceptor, so
 * nothing of that type is passed to the module method for this client. get resolves the three
 * providers and hands the instances to the nested module, whose result must not be null.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.interceptors.ErrorInterceptor;
import io.mbc.data.network.interceptors.HeadersInterceptor;
import io.mbc.data.network.interceptors.UrlInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule.TokenRefreshModule module;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory(NetworkModule.TokenRefreshModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public OkHttpClient get() {
    // Resolved in the order headers, url, error before the module runs; an exception from any
    // provider stops the call before a client exists.
    return provideOkHttpClient(module, headersInterceptorProvider.get(), urlInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory create(
      NetworkModule.TokenRefreshModule module, Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory(module, headersInterceptorProvider, urlInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule.TokenRefreshModule instance,
      HeadersInterceptor headersInterceptor, UrlInterceptor urlInterceptor,
      ErrorInterceptor errorInterceptor) {
    // Static form for callers that already hold the three interceptors; a null client from
    // TokenRefreshModule.provideOkHttpClient becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headersInterceptor, urlInterceptor, errorInterceptor));
  }
}

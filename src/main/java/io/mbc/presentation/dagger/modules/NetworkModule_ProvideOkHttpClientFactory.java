/*
 * Builds the main OkHttpClient for the dependency graph from four interceptors handed to
 * NetworkModule.provideOkHttpClient. create stores the module and the four interceptor providers;
 * get resolves each interceptor and calls the module, which decides how they are installed on the
 * client. A null client from the module is rejected with an exception.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.interceptors.ErrorInterceptor;
import io.mbc.data.network.interceptors.HeadersInterceptor;
import io.mbc.data.network.interceptors.TokenInterceptor;
import io.mbc.data.network.interceptors.UrlInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * This is the one dependency of this factory that the TokenRefreshModule client factory does not
   * request.
   */
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the interceptors are resolved in the order
    // headers, token, url, error, and all four exist before the module method starts. If one
    // provider throws, the later ones are not called and no client is built. This order of
    // resolution says nothing about the order in which the client applies them.
    return provideOkHttpClient(module, headersInterceptorProvider.get(), tokenInterceptorProvider.get(), urlInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headersInterceptorProvider, tokenInterceptorProvider, urlInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HeadersInterceptor headersInterceptor, TokenInterceptor tokenInterceptor,
      UrlInterceptor urlInterceptor, ErrorInterceptor errorInterceptor) {
    // Same nullness rule as the other factories here: a non-null client is passed through and a
    // null one makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headersInterceptor, tokenInterceptor, urlInterceptor, errorInterceptor));
  }
}

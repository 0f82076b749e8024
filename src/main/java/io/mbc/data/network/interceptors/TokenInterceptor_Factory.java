/*
 * Produces TokenInterceptor objects from a TokenMediator provider and a TokenProvider provider.
 * create() captures both providers. Each get() resolves them and delegates to newInstance, so
 * every call yields a new interceptor.
 */
package io.mbc.data.network.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.mediators.TokenMediator;
import io.mbc.domain.providers.TokenProvider;

@SuppressWarnings("ALL")
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<TokenMediator> tokenMediatorProvider;

  private final Provider<TokenProvider> tokenProvider;

  private TokenInterceptor_Factory(Provider<TokenMediator> tokenMediatorProvider,
      Provider<TokenProvider> tokenProvider) {
    this.tokenMediatorProvider = tokenMediatorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The mediator is resolved before the token provider, which matches the constructor's
    // parameter order.
    return newInstance(tokenMediatorProvider.get(), tokenProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<TokenMediator> tokenMediatorProvider,
      Provider<TokenProvider> tokenProvider) {
    return new TokenInterceptor_Factory(tokenMediatorProvider, tokenProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both objects.
   */
  public static TokenInterceptor newInstance(TokenMediator tokenMediator, TokenProvider tokenProvider) {
    return new TokenInterceptor(tokenMediator, tokenProvider);
  }
}

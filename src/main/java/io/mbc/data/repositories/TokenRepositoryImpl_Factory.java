/*
 * Supplies TokenRepositoryImpl objects to Dagger from providers of a token API and a token
 * provider. create() stores both. Each get() reads them and passes them to newInstance in
 * constructor order, the API first.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.TokenApi;
import io.mbc.domain.providers.TokenProvider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<TokenApi> tokenApiProvider;

  /**
   * A Dagger Provider whose value is itself a TokenProvider; get() unwraps one level to reach it.
   */
  private final Provider<TokenProvider> tokenProvider;

  private TokenRepositoryImpl_Factory(Provider<TokenApi> tokenApiProvider,
      Provider<TokenProvider> tokenProvider) {
    this.tokenApiProvider = tokenApiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    return newInstance(tokenApiProvider.get(), tokenProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<TokenApi> tokenApiProvider,
      Provider<TokenProvider> tokenProvider) {
    return new TokenRepositoryImpl_Factory(tokenApiProvider, tokenProvider);
  }

  public static TokenRepositoryImpl newInstance(TokenApi tokenApi, TokenProvider tokenProvider) {
    return new TokenRepositoryImpl(tokenApi, tokenProvider);
  }
}

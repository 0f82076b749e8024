package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.TokenRepository;

@SuppressWarnings("ALL")
public final class TokenMediatorImpl_Factory implements Factory<TokenMediatorImpl> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private TokenMediatorImpl_Factory(Provider<TokenRepository> tokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenMediatorImpl get() {
    return newInstance(tokenRepositoryProvider.get());
  }

  public static TokenMediatorImpl_Factory create(Provider<TokenRepository> tokenRepositoryProvider) {
    return new TokenMediatorImpl_Factory(tokenRepositoryProvider);
  }

  public static TokenMediatorImpl newInstance(TokenRepository tokenRepository) {
    return new TokenMediatorImpl(tokenRepository);
  }
}

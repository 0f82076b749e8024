/*
 * Supplies WebimRepositoryImpl objects to Dagger from providers of a WebimProvider and a
 * WebimMapper. create() stores both. Each get() reads them and passes them to newInstance in
 * constructor order, the provider first and the mapper second.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.mappers.WebimMapper;
import io.mbc.domain.providers.WebimProvider;

public final class WebimRepositoryImpl_Factory implements Factory<WebimRepositoryImpl> {
  /**
   * A Dagger Provider wrapping a WebimProvider; calling get() on it returns the WebimProvider
   * passed to the repository.
   */
  private final Provider<WebimProvider> webimProvider;

  private final Provider<WebimMapper> webimMapperProvider;

  private WebimRepositoryImpl_Factory(Provider<WebimProvider> webimProvider,
      Provider<WebimMapper> webimMapperProvider) {
    this.webimProvider = webimProvider;
    this.webimMapperProvider = webimMapperProvider;
  }

  @Override
  public WebimRepositoryImpl get() {
    return newInstance(webimProvider.get(), webimMapperProvider.get());
  }

  public static WebimRepositoryImpl_Factory create(Provider<WebimProvider> webimProvider,
      Provider<WebimMapper> webimMapperProvider) {
    return new WebimRepositoryImpl_Factory(webimProvider, webimMapperProvider);
  }

  public static WebimRepositoryImpl newInstance(WebimProvider webimProvider,
      WebimMapper webimMapper) {
    return new WebimRepositoryImpl(webimProvider, webimMapper);
  }
}

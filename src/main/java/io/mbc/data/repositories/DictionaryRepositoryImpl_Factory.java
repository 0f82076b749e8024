/*
 * Wires DictionaryRepositoryImpl for Dagger from five providers. These are a remote dictionary
 * source, local sources for countries, phones and currencies, and a DictionaryCache. The private
 * constructor keeps them in final fields, and create is the only public way to build the factory.
 * get() resolves all five before delegating to newInstance. DictionaryCache is imported from
 * io.mbc.data.caches, while the other dependencies come from domain packages.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.caches.DictionaryCache;
import io.mbc.domain.sources.local.CountryLocalDataSource;
import io.mbc.domain.sources.local.CurrencyLocalDataSource;
import io.mbc.domain.sources.local.PhoneLocalDataSource;
import io.mbc.domain.sources.remote.DictionaryRemoteDataSource;

@SuppressWarnings("ALL")
public final class DictionaryRepositoryImpl_Factory implements Factory<DictionaryRepositoryImpl> {
  private final Provider<DictionaryRemoteDataSource> dictionaryRemoteDataSourceProvider;

  private final Provider<CountryLocalDataSource> countryLocalDataSourceProvider;

  private final Provider<PhoneLocalDataSource> phoneLocalDataSourceProvider;

  private final Provider<CurrencyLocalDataSource> currencyLocalDataSourceProvider;

  private final Provider<DictionaryCache> dictionaryCacheProvider;

  /**
   * Nothing is resolved during construction, so creating the factory never touches the data
   * sources or the cache.
   */
  private DictionaryRepositoryImpl_Factory(Provider<DictionaryRemoteDataSource> dictionaryRemoteDataSourceProvider, Provider<CountryLocalDataSource> countryLocalDataSourceProvider, Provider<PhoneLocalDataSource> phoneLocalDataSourceProvider, Provider<CurrencyLocalDataSource> currencyLocalDataSourceProvider, Provider<DictionaryCache> dictionaryCacheProvider) {
    this.dictionaryRemoteDataSourceProvider = dictionaryRemoteDataSourceProvider;
    this.countryLocalDataSourceProvider = countryLocalDataSourceProvider;
    this.phoneLocalDataSourceProvider = phoneLocalDataSourceProvider;
    this.currencyLocalDataSourceProvider = currencyLocalDataSourceProvider;
    this.dictionaryCacheProvider = dictionaryCacheProvider;
  }

  @Override
  public DictionaryRepositoryImpl get() {
    // Provider calls run left to right, remote source first and cache last. If any provider
    // throws, the providers after it are not called and no repository is built.
    return newInstance(dictionaryRemoteDataSourceProvider.get(), countryLocalDataSourceProvider.get(), phoneLocalDataSourceProvider.get(), currencyLocalDataSourceProvider.get(), dictionaryCacheProvider.get());
  }

  public static DictionaryRepositoryImpl_Factory create(Provider<DictionaryRemoteDataSource> dictionaryRemoteDataSourceProvider, Provider<CountryLocalDataSource> countryLocalDataSourceProvider, Provider<PhoneLocalDataSource> phoneLocalDataSourceProvider, Provider<CurrencyLocalDataSource> currencyLocalDataSourceProvider, Provider<DictionaryCache> dictionaryCacheProvider) {
    return new DictionaryRepositoryImpl_Factory(dictionaryRemoteDataSourceProvider, countryLocalDataSourceProvider, phoneLocalDataSourceProvider, currencyLocalDataSourceProvider, dictionaryCacheProvider);
  }

  /**
   * Parameters follow the constructor's order, which get() also follows when it forwards resolved
   * values.
   */
  public static DictionaryRepositoryImpl newInstance(DictionaryRemoteDataSource dictionaryRemoteDataSource, CountryLocalDataSource countryLocalDataSource, PhoneLocalDataSource phoneLocalDataSource, CurrencyLocalDataSource currencyLocalDataSource, DictionaryCache dictionaryCache) {
    return new DictionaryRepositoryImpl(dictionaryRemoteDataSource, countryLocalDataSource, phoneLocalDataSource, currencyLocalDataSource, dictionaryCache);
  }
}

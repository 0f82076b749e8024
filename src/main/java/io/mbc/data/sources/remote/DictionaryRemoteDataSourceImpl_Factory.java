/*
 * Creates DictionaryRemoteDataSourceImpl objects from two providers: a DictionaryApi and a
 * PhoneNumberManager. create stores both, and get() reads both at call time before passing them to
 * newInstance.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.DictionaryApi;
import io.mbc.domain.managers.PhoneNumberManager;

@SuppressWarnings("ALL")
public final class DictionaryRemoteDataSourceImpl_Factory implements Factory<DictionaryRemoteDataSourceImpl> {
  private final Provider<DictionaryApi> dictionaryApiProvider;

  private final Provider<PhoneNumberManager> phoneNumberManagerProvider;

  private DictionaryRemoteDataSourceImpl_Factory(Provider<DictionaryApi> dictionaryApiProvider, Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    this.dictionaryApiProvider = dictionaryApiProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
  }

  @Override
  public DictionaryRemoteDataSourceImpl get() {
    // Arguments are evaluated left to right, so the API provider is asked before the phone-number
    // manager provider. The order here must match the constructor's parameter order.
    return newInstance(dictionaryApiProvider.get(), phoneNumberManagerProvider.get());
  }

  public static DictionaryRemoteDataSourceImpl_Factory create(Provider<DictionaryApi> dictionaryApiProvider, Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    return new DictionaryRemoteDataSourceImpl_Factory(dictionaryApiProvider, phoneNumberManagerProvider);
  }

  public static DictionaryRemoteDataSourceImpl newInstance(DictionaryApi dictionaryApi, PhoneNumberManager phoneNumberManager) {
    return new DictionaryRemoteDataSourceImpl(dictionaryApi, phoneNumberManager);
  }
}

/*
 * Builds RegistrationApi by pulling a Retrofit from its provider on each get() and handing it to
 * the NetworkManager module. The private constructor leaves create() as the only way to obtain a
 * factory.
 */
package io.mbc.presentation.dagger.modules.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.RegistrationApi;

import retrofit2.Retrofit;

/**
 * Creates a RegistrationApi proxy on every get(); the AuthComponent keeps one in a DoubleCheck.
 */
public final class AuthModule_NetworkManager_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final AuthModule.NetworkManager module;

  /**
   * Held as a provider and resolved in get(), not when the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  private AuthModule_NetworkManager_ProvideRegistrationApiFactory(AuthModule.NetworkManager module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    return provideRegistrationApi(module, retrofitProvider.get());
  }

  public static AuthModule_NetworkManager_ProvideRegistrationApiFactory create(AuthModule.NetworkManager module, Provider<Retrofit> retrofitProvider) {
    return new AuthModule_NetworkManager_ProvideRegistrationApiFactory(module, retrofitProvider);
  }

  /**
   * Static so a component that already holds the module and a Retrofit can skip the factory
   * object.
   */
  public static RegistrationApi provideRegistrationApi(AuthModule.NetworkManager instance, Retrofit retrofit) {
    // A null return from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(retrofit));
  }
}

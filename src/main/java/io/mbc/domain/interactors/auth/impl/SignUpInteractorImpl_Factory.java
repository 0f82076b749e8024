/*
 * Builds SignUpInteractorImpl objects for dependency injection. get resolves the eight constructor
 * dependencies, passes them through newInstance, and then hands the finished object to
 * BaseInteractorImpl_MembersInjector for the network and analytics managers it inherits. The
 * private constructor makes create the only way to obtain this factory. Every get call makes a new
 * interactor and asks each eager provider for a value again; whether that value is shared depends
 * on the provider, not on this class.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.managers.ValidationManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.PhoneMediator;
import io.mbc.domain.mediators.RegistrationMediator;
import io.mbc.domain.mediators.ValidationMediator;

public final class SignUpInteractorImpl_Factory implements Factory<SignUpInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<RegistrationMediator> registrationMediatorProvider;

  private final Provider<PhoneMediator> phoneMediatorProvider;

  private final Provider<ValidationMediator> validationMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Not a constructor argument: get reads it only after the interactor exists, to fill the
   * inherited network manager member.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Never read eagerly here; get wraps it in a Lazy, so the AnalyticsManager is produced only when
   * the interactor first asks for it.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The parameters are positional and every type is distinct, so a mismatch with create or with
   * the interactor's constructor fails to compile instead of wiring the wrong object.
   */
  private SignUpInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RegistrationMediator> registrationMediatorProvider,
      Provider<PhoneMediator> phoneMediatorProvider,
      Provider<ValidationMediator> validationMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.registrationMediatorProvider = registrationMediatorProvider;
    this.phoneMediatorProvider = phoneMediatorProvider;
    this.validationMediatorProvider = validationMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SignUpInteractorImpl get() {
    // The constructor values are fetched in the order SignUpInteractorImpl's constructor takes
    // them. Members can only be injected once the object exists, so nothing running inside the
    // interactor's constructor can see the network or analytics manager yet.
    SignUpInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), registrationMediatorProvider.get(), phoneMediatorProvider.get(), validationMediatorProvider.get(), authMediatorProvider.get(), validationManagerProvider.get(), remoteConfigManagerProvider.get());
    // The network manager is fetched now, so any exception from its provider surfaces during get
    // and no interactor is returned.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Only the Lazy wrapper is made here; its first get call resolves analyticsManagerProvider and
    // later calls return that same object.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static SignUpInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RegistrationMediator> registrationMediatorProvider,
      Provider<PhoneMediator> phoneMediatorProvider,
      Provider<ValidationMediator> validationMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignUpInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, registrationMediatorProvider, phoneMediatorProvider, validationMediatorProvider, authMediatorProvider, validationManagerProvider, remoteConfigManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the interactor from values that are already resolved and injects no members. A caller
   * using it directly gets an object without the inherited network and analytics managers until
   * something like SignUpInteractorImpl_MembersInjector fills them in.
   */
  public static SignUpInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, RegistrationMediator registrationMediator,
      PhoneMediator phoneMediator, ValidationMediator validationMediator,
      AuthMediator authMediator, ValidationManager validationManager,
      RemoteConfigManager remoteConfigManager) {
    return new SignUpInteractorImpl(localizationMediator, languageMediator, registrationMediator, phoneMediator, validationMediator, authMediator, validationManager, remoteConfigManager);
  }
}

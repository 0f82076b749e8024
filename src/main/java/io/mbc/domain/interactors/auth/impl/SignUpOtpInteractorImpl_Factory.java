/*
 * Builds SignUpOtpInteractorImpl objects: get fetches the localization, language and registration
 * mediators, constructs the interactor through newInstance, and then injects the network and
 * analytics managers it inherits from BaseInteractorImpl. Providers are fixed when create builds
 * the factory, and each get call returns a new interactor.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RegistrationMediator;

public final class SignUpOtpInteractorImpl_Factory implements Factory<SignUpOtpInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<RegistrationMediator> registrationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SignUpOtpInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RegistrationMediator> registrationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.registrationMediatorProvider = registrationMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SignUpOtpInteractorImpl get() {
    // Arguments follow the interactor's constructor order, localization then language then
    // registration; this differs from SignUpSuccessInteractorImpl_Factory, where the language
    // mediator comes first.
    SignUpOtpInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), registrationMediatorProvider.get());
    // Member injection has to come after construction, because the instance passed in must already
    // exist.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Analytics is wrapped rather than fetched, so building the interactor does not build an
    // AnalyticsManager.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static SignUpOtpInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RegistrationMediator> registrationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignUpOtpInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, registrationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns an interactor without its inherited members; callers that bypass get must inject the
   * network and analytics managers separately.
   */
  public static SignUpOtpInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, RegistrationMediator registrationMediator) {
    return new SignUpOtpInteractorImpl(localizationMediator, languageMediator, registrationMediator);
  }
}

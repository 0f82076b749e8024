/*
 * Builds a PhonePickerInteractorImpl on demand from five providers held since create. Each get()
 * pulls the localization, language and phone mediators for the constructor, then sets the network
 * manager and a lazily resolved analytics manager through BaseInteractorImpl_MembersInjector, so
 * an instance leaves get() with all five dependencies in place.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.PhoneMediator;

public final class PhonePickerInteractorImpl_Factory implements Factory<PhonePickerInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<PhoneMediator> phoneMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so create is the way to obtain a factory; it only stores the providers and resolves
   * nothing until get() runs.
   */
  private PhonePickerInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<PhoneMediator> phoneMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.phoneMediatorProvider = phoneMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PhonePickerInteractorImpl get() {
    // Constructor arguments come first because the member injections below need an existing
    // object; a new interactor is built on every call, since the factory keeps no instance.
    PhonePickerInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), phoneMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy defers analyticsManagerProvider.get() until the interactor first asks for
    // the value, then caches that one result for later calls.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PhonePickerInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<PhoneMediator> phoneMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PhonePickerInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, phoneMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs only the constructor; an object made here has not had the two member injections that
   * get() adds afterward.
   */
  public static PhonePickerInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, PhoneMediator phoneMediator) {
    return new PhonePickerInteractorImpl(localizationMediator, languageMediator, phoneMediator);
  }
}

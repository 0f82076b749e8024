/*
 * Creates PasswordRecoveryOtpInteractorImpl instances. get() draws the language, localization and
 * franchisee mediators from their providers and constructs the interactor with them. It then
 * passes a network manager and a deferred analytics manager to the base-class injector. create()
 * stores the providers once and they are reused, so every get() yields a new interactor wired from
 * the same sources.
 */
package io.mbc.domain.interactors.password.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PasswordRecoveryOtpInteractorImpl_Factory implements Factory<PasswordRecoveryOtpInteractorImpl> {
  // Unlike the other password-recovery factories, this one takes the language provider before the
  // localization provider, matching this interactor's constructor. Callers of create() must follow
  // that order.
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordRecoveryOtpInteractorImpl_Factory(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PasswordRecoveryOtpInteractorImpl get() {
    // The three mediators are fetched left to right, in constructor order, before the object
    // exists. The base-class members are supplied only after construction, so the constructor
    // cannot rely on them.
    PasswordRecoveryOtpInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get(), franchiseeMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Wrapping the analytics provider means nothing analytics-related is created until the new
    // interactor first needs it.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PasswordRecoveryOtpInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoveryOtpInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, franchiseeMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  // Leaves the network and analytics managers unset, so pair this with
  // PasswordRecoveryOtpInteractorImpl_MembersInjector when constructing outside get().
  public static PasswordRecoveryOtpInteractorImpl newInstance(
      LanguageMediator languageMediator, LocalizationMediator localizationMediator,
      FranchiseeMediator franchiseeMediator) {
    return new PasswordRecoveryOtpInteractorImpl(languageMediator, localizationMediator, franchiseeMediator);
  }
}

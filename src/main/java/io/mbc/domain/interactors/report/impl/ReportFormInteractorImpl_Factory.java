/*
 * Builds ReportFormInteractorImpl objects for the dependency graph. get() pulls one value from
 * each of six providers and passes them to the constructor through newInstance. It then sets the
 * two members shared with the base interactor through BaseInteractorImpl_MembersInjector.
 * Construction must come before member injection because the injector writes into the finished
 * instance. The network manager is resolved at once, while the analytics manager is handed over as
 * a Lazy, so its provider runs only when the interactor first asks for it. Each get() call
 * produces a new interactor, and the factory itself keeps only the eight providers.
 */
package io.mbc.domain.interactors.report.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.ValidationManager;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.TransactionMediator;

public final class ReportFormInteractorImpl_Factory implements Factory<ReportFormInteractorImpl> {
  /**
   * Providers for the six constructor arguments and the two base-class members; they are stored as
   * given and queried afresh on every get().
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<TransactionMediator> transactionMediatorProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only from create(); the argument order here is the order create()
   * forwards them in.
   */
  private ReportFormInteractorImpl_Factory(Provider<LocalizationMediator> localizationMediatorProvider, Provider<LanguageMediator> languageMediatorProvider, Provider<FranchiseeMediator> franchiseeMediatorProvider, Provider<CashpointMediator> cashpointMediatorProvider, Provider<TransactionMediator> transactionMediatorProvider, Provider<ValidationManager> validationManagerProvider, Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.transactionMediatorProvider = transactionMediatorProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReportFormInteractorImpl get() {
    // Each provider's get() is called once per interactor, in constructor-argument order;
    // newInstance alone leaves the network and analytics members unset.
    ReportFormInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), franchiseeMediatorProvider.get(), cashpointMediatorProvider.get(), transactionMediatorProvider.get(), validationManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so the analytics manager is obtained on the first
    // Lazy.get() and the same value is returned afterwards.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static ReportFormInteractorImpl_Factory create(Provider<LocalizationMediator> localizationMediatorProvider, Provider<LanguageMediator> languageMediatorProvider, Provider<FranchiseeMediator> franchiseeMediatorProvider, Provider<CashpointMediator> cashpointMediatorProvider, Provider<TransactionMediator> transactionMediatorProvider, Provider<ValidationManager> validationManagerProvider, Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportFormInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, franchiseeMediatorProvider, cashpointMediatorProvider, transactionMediatorProvider, validationManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Plain constructor call without member injection; callers using it directly must still apply
   * the network and analytics injection themselves.
   */
  public static ReportFormInteractorImpl newInstance(LocalizationMediator localizationMediator, LanguageMediator languageMediator, FranchiseeMediator franchiseeMediator, CashpointMediator cashpointMediator, TransactionMediator transactionMediator, ValidationManager validationManager) {
    return new ReportFormInteractorImpl(localizationMediator, languageMediator, franchiseeMediator, cashpointMediator, transactionMediator, validationManager);
  }
}

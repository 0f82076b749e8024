/*
 * Builds RewardFormInteractorImpl objects. get() takes localization, language and transaction
 * mediators from their providers for the constructor. It then sets the network and analytics
 * managers on the new instance via BaseInteractorImpl_MembersInjector. The analytics manager
 * arrives wrapped in a Lazy, so its provider runs only when the interactor first uses it. Every
 * get() yields a new interactor, and the factory holds just its five providers.
 */
package io.mbc.domain.interactors.reward.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.TransactionMediator;

public final class RewardFormInteractorImpl_Factory implements Factory<RewardFormInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<TransactionMediator> transactionMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so create() is the only way in; arguments arrive in the order create() passes them,
   * and each fills the field of the same name.
   */
  private RewardFormInteractorImpl_Factory(Provider<LocalizationMediator> localizationMediatorProvider, Provider<LanguageMediator> languageMediatorProvider, Provider<TransactionMediator> transactionMediatorProvider, Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.transactionMediatorProvider = transactionMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RewardFormInteractorImpl get() {
    // Constructor arguments are fetched in parameter order, one get() per provider per interactor.
    RewardFormInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), transactionMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy means the analytics manager is requested on the first Lazy.get() and then
    // cached for that interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RewardFormInteractorImpl_Factory create(Provider<LocalizationMediator> localizationMediatorProvider, Provider<LanguageMediator> languageMediatorProvider, Provider<TransactionMediator> transactionMediatorProvider, Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardFormInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, transactionMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructor call only; the network and analytics members stay unset unless injected
   * afterwards.
   */
  public static RewardFormInteractorImpl newInstance(LocalizationMediator localizationMediator, LanguageMediator languageMediator, TransactionMediator transactionMediator) {
    return new RewardFormInteractorImpl(localizationMediator, languageMediator, transactionMediator);
  }
}

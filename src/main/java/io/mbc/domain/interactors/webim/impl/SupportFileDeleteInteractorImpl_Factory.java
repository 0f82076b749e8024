/*
 * Builds SupportFileDeleteInteractorImpl objects for Dagger. The localization, language and webim
 * mediators are fetched and passed to the constructor, and then the base interactor's network and
 * analytics managers are set on the result. The five providers are stored by create and are read
 * only inside get. The analytics provider is never called directly and is wrapped in a Lazy
 * instead. The order of construction followed by member injection is required, since injection
 * writes into the built object.
 */
package io.mbc.domain.interactors.webim.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.WebimMediator;

/**
 * Unlike the chat interactor factory, this one takes no badge or verification mediator.
 */
public final class SupportFileDeleteInteractorImpl_Factory implements Factory<SupportFileDeleteInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<WebimMediator> webimMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SupportFileDeleteInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<WebimMediator> webimMediatorProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.webimMediatorProvider = webimMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SupportFileDeleteInteractorImpl get() {
    // The three mediators are read in the constructor's parameter order, and each get call reads
    // them again.
    SupportFileDeleteInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), webimMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy postpones creating the analytics manager until the interactor first reads
    // it, and then keeps that one value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Wiring only; none of the five providers is invoked until get.
   */
  public static SupportFileDeleteInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<WebimMediator> webimMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SupportFileDeleteInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, webimMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs the constructor with resolved mediators only; the inherited managers stay unset until
   * member injection.
   */
  public static SupportFileDeleteInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      WebimMediator webimMediator) {
    return new SupportFileDeleteInteractorImpl(localizationMediator, languageMediator, webimMediator);
  }
}

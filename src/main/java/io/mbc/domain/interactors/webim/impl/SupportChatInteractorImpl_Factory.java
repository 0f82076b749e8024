/*
 * Builds SupportChatInteractorImpl objects for Dagger in two stages. First, five mediators are
 * passed to the constructor. Then a network manager and a lazily resolved analytics manager are
 * set through the base interactor's member injector. The seven providers are stored by create and
 * are not used until get runs. On each get call, six providers are asked for a value and the
 * analytics provider is only wrapped. Member injection has to follow construction because it
 * writes into the object that the constructor just returned.
 */
package io.mbc.domain.interactors.webim.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.VerificationMediator;
import io.mbc.domain.mediators.WebimMediator;

/**
 * Whether each get returns a new or a shared interactor depends on how the surrounding component
 * wraps this factory, because get itself always constructs a new one.
 */
public final class SupportChatInteractorImpl_Factory implements Factory<SupportChatInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<WebimMediator> webimMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SupportChatInteractorImpl_Factory(Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider, Provider<BadgeMediator> badgeMediatorProvider,
      Provider<WebimMediator> webimMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.webimMediatorProvider = webimMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SupportChatInteractorImpl get() {
    // The providers are read in constructor-parameter order: localization, language, badge, webim,
    // verification. Each has a distinct type, so a wrong order would not compile.
    SupportChatInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), badgeMediatorProvider.get(), webimMediatorProvider.get(), verificationMediatorProvider.get());
    // This sets the inherited network manager after construction, so the constructor cannot rely
    // on this field already being set.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics manager is not created here. DoubleCheck.lazy defers the provider call until
    // the Lazy is first read, and later reads return that same cached value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * This takes the place of the private constructor. It only stores the providers, so wiring a
   * factory triggers no object creation.
   */
  public static SupportChatInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<WebimMediator> webimMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SupportChatInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, badgeMediatorProvider, webimMediatorProvider, verificationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * This only runs the constructor with already resolved values. The network and analytics
   * managers are left for get or a member injector to set.
   */
  public static SupportChatInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, BadgeMediator badgeMediator,
      WebimMediator webimMediator, VerificationMediator verificationMediator) {
    return new SupportChatInteractorImpl(localizationMediator, languageMediator, badgeMediator, webimMediator, verificationMediator);
  }
}

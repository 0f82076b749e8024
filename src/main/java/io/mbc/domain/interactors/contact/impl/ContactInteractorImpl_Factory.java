/*
 * Builds a new ContactInteractorImpl on every get() call, using seven providers. The first five
 * supply the constructor arguments. The last two supply members that
 * BaseInteractorImpl_MembersInjector writes after construction. The network manager is fetched at
 * once, while the analytics manager is wrapped in a Lazy so it is obtained only when first used.
 * The factory keeps only the providers and never caches an interactor.
 */
package io.mbc.domain.interactors.contact.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class ContactInteractorImpl_Factory implements Factory<ContactInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private so that create is the only way in; it only stores the providers and calls none of
   * them, so nothing is resolved before get().
   */
  private ContactInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ContactInteractorImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order; if
    // one throws, the later ones are not asked and no interactor is made.
    ContactInteractorImpl instance = newInstance(
        localizationMediatorProvider.get(), languageMediatorProvider.get(), badgeMediatorProvider.get(), verificationMediatorProvider.get(), remoteConfigManagerProvider.get());
    // Injection must come after construction because it writes into the finished object, so the
    // constructor cannot rely on these two members being set.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and returns that
    // same value afterwards.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static ContactInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContactInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, badgeMediatorProvider, verificationMediatorProvider, remoteConfigManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs the constructor only; an interactor made here lacks the network and analytics managers
   * until the injection steps of get() are applied.
   */
  public static ContactInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, BadgeMediator badgeMediator,
      VerificationMediator verificationMediator, RemoteConfigManager remoteConfigManager) {
    return new ContactInteractorImpl(localizationMediator, languageMediator, badgeMediator, verificationMediator, remoteConfigManager);
  }
}

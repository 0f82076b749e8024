/*
 * Assembles HomeInteractorImpl from twelve providers: ten feed the constructor and two are applied
 * afterward as members. get() resolves the ten constructor dependencies in parameter order, builds
 * the object, then sets the network manager directly and the analytics manager behind a Lazy via
 * BaseInteractorImpl_MembersInjector. The factory keeps no instance, so every get() returns a new
 * interactor, while how often each dependency is itself recreated is up to its own provider.
 */
package io.mbc.domain.interactors.home.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.ClipboardManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RuleMediator;
import io.mbc.domain.mediators.TariffMediator;
import io.mbc.domain.mediators.TransactionMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class HomeInteractorImpl_Factory implements Factory<HomeInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<RuleMediator> ruleMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<TariffMediator> tariffMediatorProvider;

  private final Provider<TransactionMediator> transactionMediatorProvider;

  /**
   * The clipboard manager is the one manager among the constructor dependencies; the network and
   * analytics managers are supplied as members instead.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  /**
   * These last two providers are not passed to the constructor; get() uses them only after the
   * object exists.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameters run in the same order as create and as the fields; create forwards them
   * positionally, so adding a provider means updating all three lists together.
   */
  private HomeInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<TariffMediator> tariffMediatorProvider,
      Provider<TransactionMediator> transactionMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.ruleMediatorProvider = ruleMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.tariffMediatorProvider = tariffMediatorProvider;
    this.transactionMediatorProvider = transactionMediatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeInteractorImpl get() {
    // Ten providers are queried in this single expression, left to right, each once per call; if
    // any throws, no interactor is built and the exception leaves get().
    HomeInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), ruleMediatorProvider.get(), cashpointMediatorProvider.get(), tariffMediatorProvider.get(), transactionMediatorProvider.get(), clipboardManagerProvider.get(), verificationMediatorProvider.get(), badgeMediatorProvider.get(), franchiseeMediatorProvider.get());
    // Runs only after construction succeeds, since the injector needs the finished object; the
    // network manager is resolved immediately.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is not called here; DoubleCheck.lazy calls it on the interactor's
    // first Lazy.get() and returns that cached value afterward.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Public entry for obtaining the factory; it wraps the twelve providers without calling any of
   * them.
   */
  public static HomeInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<TariffMediator> tariffMediatorProvider,
      Provider<TransactionMediator> transactionMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, ruleMediatorProvider, cashpointMediatorProvider, tariffMediatorProvider, transactionMediatorProvider, clipboardManagerProvider, verificationMediatorProvider, badgeMediatorProvider, franchiseeMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the interactor from already resolved values and nothing else, so an object from
   * here lacks the member injections that get() applies.
   */
  public static HomeInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, RuleMediator ruleMediator,
      CashpointMediator cashpointMediator, TariffMediator tariffMediator,
      TransactionMediator transactionMediator, ClipboardManager clipboardManager,
      VerificationMediator verificationMediator, BadgeMediator badgeMediator,
      FranchiseeMediator franchiseeMediator) {
    return new HomeInteractorImpl(localizationMediator, languageMediator, ruleMediator, cashpointMediator, tariffMediator, transactionMediator, clipboardManager, verificationMediator, badgeMediator, franchiseeMediator);
  }
}

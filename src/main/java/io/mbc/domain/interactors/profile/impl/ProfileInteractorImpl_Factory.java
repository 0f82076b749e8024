/*
 * Builds ProfileInteractorImpl objects on demand. get() reads eleven providers in a fixed order
 * and hands their values to the constructor. One of these is a franchisee id that is unboxed to a
 * primitive long. Afterwards two base-class members are set on the new object: a network manager
 * fetched at once, and an analytics manager wrapped so it is fetched on first use. create receives
 * all thirteen providers and stores them. Nothing is resolved until get() is called.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.ClipboardManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.ValidationManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.PhoneMediator;
import io.mbc.domain.mediators.ValidationMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class ProfileInteractorImpl_Factory implements Factory<ProfileInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  /**
   * Boxed Long here but newInstance takes a primitive long; auto-unboxing in get() throws
   * NullPointerException if this provider returns null.
   */
  private final Provider<Long> franchiseeIdProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<ValidationMediator> validationMediatorProvider;

  private final Provider<PhoneMediator> phoneMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  /**
   * The last two providers are not constructor inputs; get() uses them only for base-class member
   * injection.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; the thirteen parameters must stay in the same order as create passes them, since all
   * of them are Provider types and a swap of two same-typed ones would not be caught by the
   * compiler.
   */
  private ProfileInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<Long> franchiseeIdProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<ValidationMediator> validationMediatorProvider,
      Provider<PhoneMediator> phoneMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.franchiseeIdProvider = franchiseeIdProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.validationMediatorProvider = validationMediatorProvider;
    this.phoneMediatorProvider = phoneMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileInteractorImpl get() {
    // Each provider is read once per get(), in the constructor's parameter order; a provider that
    // throws stops construction before any member is injected.
    ProfileInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(),
            languageMediatorProvider.get(),
            franchiseeIdProvider.get(),
            badgeMediatorProvider.get(),
            franchiseeMediatorProvider.get(),
            validationMediatorProvider.get(),
            phoneMediatorProvider.get(),
            verificationMediatorProvider.get(),
            validationManagerProvider.get(),
            clipboardManagerProvider.get(),
            authMediatorProvider.get());
    // Network manager is fetched eagerly, after construction succeeds.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy postpones the analytics provider until the member is first read and keeps
    // that one value; every interactor built gets its own Lazy.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Only stores the providers; none is called here, so a provider that fails shows up at get()
   * time, not at create time.
   */
  public static ProfileInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<Long> franchiseeIdProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<ValidationMediator> validationMediatorProvider,
      Provider<PhoneMediator> phoneMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        franchiseeIdProvider,
        badgeMediatorProvider,
        franchiseeMediatorProvider,
        validationMediatorProvider,
        phoneMediatorProvider,
        verificationMediatorProvider,
        validationManagerProvider,
        clipboardManagerProvider,
        authMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Takes the franchisee id as a primitive long, so any null must be ruled out before this call;
   * it does no member injection, which get() performs afterward.
   */
  public static ProfileInteractorImpl newInstance(
      LocalizationMediator localizationMediator,
      LanguageMediator languageMediator,
      long franchiseeId,
      BadgeMediator badgeMediator,
      FranchiseeMediator franchiseeMediator,
      ValidationMediator validationMediator,
      PhoneMediator phoneMediator,
      VerificationMediator verificationMediator,
      ValidationManager validationManager,
      ClipboardManager clipboardManager,
      AuthMediator authMediator) {
    // Argument order mirrors the constructor of ProfileInteractorImpl; the two validation types
    // and the two franchisee-related inputs sit apart, so a reorder must keep each in its slot.
    return new ProfileInteractorImpl(
        localizationMediator,
        languageMediator,
        franchiseeId,
        badgeMediator,
        franchiseeMediator,
        validationMediator,
        phoneMediator,
        verificationMediator,
        validationManager,
        clipboardManager,
        authMediator);
  }
}

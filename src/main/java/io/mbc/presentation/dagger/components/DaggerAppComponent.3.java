package io.mbc.presentation.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.mbc.data.caches.CashoutCacheImpl_Factory;
import io.mbc.data.caches.NotificationCacheImpl_Factory;
import io.mbc.data.caches.RefillPlayerCacheImpl_Factory;
import io.mbc.data.mappers.WebimMapper_Factory;
import io.mbc.data.mediators.BadgeMediatorImpl;
import io.mbc.data.mediators.BadgeMediatorImpl_Factory;
import io.mbc.data.mediators.CashoutMediatorImpl;
import io.mbc.data.mediators.CashoutMediatorImpl_Factory;
import io.mbc.data.mediators.CashpointMediatorImpl;
import io.mbc.data.mediators.CashpointMediatorImpl_Factory;
import io.mbc.data.mediators.NotificationMediatorImpl;
import io.mbc.data.mediators.NotificationMediatorImpl_Factory;
import io.mbc.data.mediators.RefillPlayerMediatorImpl;
import io.mbc.data.mediators.RefillPlayerMediatorImpl_Factory;
import io.mbc.data.mediators.WebimMediatorImpl;
import io.mbc.data.mediators.WebimMediatorImpl_Factory;
import io.mbc.data.repositories.CashoutRepositoryImpl;
import io.mbc.data.repositories.CashoutRepositoryImpl_Factory;
import io.mbc.data.repositories.NotificationRepositoryImpl;
import io.mbc.data.repositories.NotificationRepositoryImpl_Factory;
import io.mbc.data.repositories.RefillPlayerRepositoryImpl;
import io.mbc.data.repositories.RefillPlayerRepositoryImpl_Factory;
import io.mbc.data.repositories.WebimRepositoryImpl;
import io.mbc.data.repositories.WebimRepositoryImpl_Factory;
import io.mbc.domain.caches.CashoutCache;
import io.mbc.domain.caches.NotificationCache;
import io.mbc.domain.caches.RefillPlayerCache;
import io.mbc.domain.interactors.cashpoint.CashpointPickerInteractor;
import io.mbc.domain.interactors.cashpoint.impl.CashpointPickerInteractorImpl;
import io.mbc.domain.interactors.cashpoint.impl.CashpointPickerInteractorImpl_Factory;
import io.mbc.domain.interactors.main.MainInteractor;
import io.mbc.domain.interactors.main.impl.MainInteractorImpl;
import io.mbc.domain.interactors.main.impl.MainInteractorImpl_Factory;
import io.mbc.domain.interactors.notification.NotificationCardInteractor;
import io.mbc.domain.interactors.notification.NotificationListInteractor;
import io.mbc.domain.interactors.notification.impl.NotificationCardInteractorImpl;
import io.mbc.domain.interactors.notification.impl.NotificationCardInteractorImpl_Factory;
import io.mbc.domain.interactors.notification.impl.NotificationListInteractorImpl;
import io.mbc.domain.interactors.notification.impl.NotificationListInteractorImpl_Factory;
import io.mbc.domain.interactors.profile.GoogleDisconnectInteractor;
import io.mbc.domain.interactors.profile.ProfileInteractor;
import io.mbc.domain.interactors.profile.TfaDisableFormInteractor;
import io.mbc.domain.interactors.profile.TfaEnableCodeInteractor;
import io.mbc.domain.interactors.profile.TfaEnableFormInteractor;
import io.mbc.domain.interactors.profile.impl.GoogleDisconnectInteractorImpl;
import io.mbc.domain.interactors.profile.impl.GoogleDisconnectInteractorImpl_Factory;
import io.mbc.domain.interactors.profile.impl.ProfileInteractorImpl;
import io.mbc.domain.interactors.profile.impl.ProfileInteractorImpl_Factory;
import io.mbc.domain.interactors.profile.impl.TfaDisableInteractorImpl;
import io.mbc.domain.interactors.profile.impl.TfaDisableInteractorImpl_Factory;
import io.mbc.domain.interactors.profile.impl.TfaEnableCodeInteractorImpl;
import io.mbc.domain.interactors.profile.impl.TfaEnableCodeInteractorImpl_Factory;
import io.mbc.domain.interactors.profile.impl.TfaEnableFormInteractorImpl;
import io.mbc.domain.interactors.profile.impl.TfaEnableFormInteractorImpl_Factory;
import io.mbc.domain.interactors.promocode.PromoCodeCashpointInteractor;
import io.mbc.domain.interactors.promocode.PromoCodeSuccessInteractor;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.CashoutMediator;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.NotificationMediator;
import io.mbc.domain.mediators.RefillPlayerMediator;
import io.mbc.domain.mediators.WebimMediator;
import io.mbc.domain.repositories.CashoutRepository;
import io.mbc.domain.repositories.NotificationRepository;
import io.mbc.domain.repositories.RefillPlayerRepository;
import io.mbc.domain.repositories.WebimRepository;
import io.mbc.presentation.dagger.components.main.MainComponent;
import io.mbc.presentation.dagger.components.main.notification.NotificationComponent;
import io.mbc.presentation.dagger.components.main.profile.ProfileComponent;
import io.mbc.presentation.dagger.components.main.promo.code.PromoCodeComponent;
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerViewModel;
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectViewModel;
import io.mbc.presentation.ui.main.notification.card.NotificationCardViewModel;
import io.mbc.presentation.ui.main.notification.list.NotificationListViewModel;
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointViewModel;
import io.mbc.presentation.ui.main.promo.code.success.PromoCodeSuccessViewModel;
import io.mbc.presentation.ui.profile.form.ProfileViewModel;
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormViewModel;
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeViewModel;
import io.mbc.presentation.ui.tfa.enable.form.TfaEnableFormViewModel;

/**
 * The component graph nests AppComponentImpl, then MainComponentImpl, then the notification,
 * profile and promo code components. Child components read the parent's provider fields directly,
 * which is why those fields are package-private and not private.
 */
public final class DaggerAppComponent {
  /**
   * This component keeps no scoped bindings of its own beyond the two interactor providers. The
   * cashpoint picker comes from the main component.
   */
  private static final class PromoCodeComponentImpl implements PromoCodeComponent {
    private final MainComponentImpl mainComponentImpl;

    Provider<PromoCodeCashpointInteractor> providePromoCodeCashpointInteractorProvider;

    Provider<PromoCodeSuccessInteractor> providePromoCodeSuccessInteractorProvider;

    private PromoCodeComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public PromoCodeCashpointViewModel getPromoCodeCashpointViewModel() {
      // Every call returns a new ViewModel, while the interactor comes from the provider field.
      return new PromoCodeCashpointViewModel(providePromoCodeCashpointInteractorProvider.get());
    }

    @Override
    public CashpointPickerViewModel getPromoCodeCashpointPickerViewModel() {
      // This delegates to the parent, so the picker shown from promo codes uses
      // MainComponentImpl's scoped cashpoint picker interactor and mediator, not a copy owned by
      // this component.
      return mainComponentImpl.getCashpointPickerViewModel();
    }

    @Override
    public PromoCodeSuccessViewModel getPromoCodeSuccessViewModel() {
      return new PromoCodeSuccessViewModel(providePromoCodeSuccessInteractorProvider.get());
    }
  }

  /**
   * The builder only captures the parent components. Each build() returns an independent
   * PromoCodeComponentImpl.
   */
  private static final class PromoCodeComponentBuilder implements PromoCodeComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private PromoCodeComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public PromoCodeComponent build() {
      return new PromoCodeComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  /**
   * All interactors here are scoped to one ProfileComponentImpl instance. They depend on app-level
   * mediators and managers and on the main component's franchisee id and badge mediator.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ProfileComponentImpl profileComponentImpl = this;

    Provider<GoogleDisconnectInteractorImpl> googleDisconnectInteractorImplProvider;

    Provider<ProfileInteractorImpl> profileInteractorImplProvider;

    Provider<GoogleDisconnectInteractor> provideGoogleDisconnectInteractorProvider;

    Provider<ProfileInteractor> provideProfileInteractorProvider;

    Provider<TfaDisableFormInteractor> provideTfaDisableInteractorProvider;

    Provider<TfaEnableCodeInteractor> provideTfaEnableCodeInteractorProvider;

    Provider<TfaEnableFormInteractor> provideTfaEnableFormInteractorProvider;

    Provider<TfaDisableInteractorImpl> tfaDisableInteractorImplProvider;

    Provider<TfaEnableCodeInteractorImpl> tfaEnableCodeInteractorImplProvider;

    Provider<TfaEnableFormInteractorImpl> tfaEnableFormInteractorImplProvider;

    /**
     * The parent MainComponentImpl must be fully initialised before this runs, because
     * initialize() reads its franchiseeIdProvider and provideBadgeMediatorProvider.
     */
    ProfileComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      initialize();
    }

    /**
     * The raw (Provider) casts widen a provider of the concrete Impl type to a provider of its
     * interface. That is an unchecked conversion, which is why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The franchisee id and badge mediator come from the main component, so the profile screen
      // shares badge state with the rest of the main flow. The other arguments are app-wide
      // providers.
      this.profileInteractorImplProvider = ProfileInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.franchiseeIdProvider, mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideCoreMediatorProvider, appComponentImpl.providePhoneMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      // DoubleCheck creates the interactor on the first get() under a lock and returns that same
      // object afterwards. All ViewModels from this ProfileComponentImpl therefore share one
      // ProfileInteractorImpl, while a new build() gets a fresh one.
      this.provideProfileInteractorProvider = DoubleCheck.provider((Provider) profileInteractorImplProvider);
      this.tfaEnableFormInteractorImplProvider = TfaEnableFormInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideTfaEnableFormInteractorProvider = DoubleCheck.provider((Provider) tfaEnableFormInteractorImplProvider);
      this.tfaEnableCodeInteractorImplProvider = TfaEnableCodeInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideTfaEnableCodeInteractorProvider = DoubleCheck.provider((Provider) tfaEnableCodeInteractorImplProvider);
      this.tfaDisableInteractorImplProvider = TfaDisableInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideTfaDisableInteractorProvider = DoubleCheck.provider((Provider) tfaDisableInteractorImplProvider);
      this.googleDisconnectInteractorImplProvider = GoogleDisconnectInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideGoogleDisconnectInteractorProvider = DoubleCheck.provider((Provider) googleDisconnectInteractorImplProvider);
    }

    @Override
    public ProfileViewModel getProfileViewModel() {
      // A new ViewModel is created on every call, but it wraps the same scoped interactor.
      return new ProfileViewModel(provideProfileInteractorProvider.get());
    }

    @Override
    public TfaEnableFormViewModel getTfaEnableFormViewModel() {
      return new TfaEnableFormViewModel(provideTfaEnableFormInteractorProvider.get());
    }

    @Override
    public TfaEnableCodeViewModel getTfaEnableCodeViewModel() {
      return new TfaEnableCodeViewModel(provideTfaEnableCodeInteractorProvider.get());
    }

    @Override
    public TfaDisableFormViewModel getTfaDisableFormViewModel() {
      return new TfaDisableFormViewModel(provideTfaDisableInteractorProvider.get());
    }

    @Override
    public GoogleDisconnectViewModel getGoogleDisconnectViewModel() {
      return new GoogleDisconnectViewModel(provideGoogleDisconnectInteractorProvider.get());
    }
  }

  /**
   * The builder holds no state besides its parents, so repeated build() calls create separate
   * ProfileComponentImpl instances, each with its own interactor set.
   */
  private static final class ProfileComponentBuilder implements ProfileComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private ProfileComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ProfileComponent build() {
      return new ProfileComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  /**
   * Notification interactors and their mediator are scoped to one NotificationComponentImpl. The
   * repository and cache behind them belong to the main component.
   */
  private static final class NotificationComponentImpl implements NotificationComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final NotificationComponentImpl notificationComponentImpl = this;

    Provider<NotificationCardInteractorImpl> notificationCardInteractorImplProvider;

    Provider<NotificationListInteractorImpl> notificationListInteractorImplProvider;

    Provider<NotificationMediatorImpl> notificationMediatorImplProvider;

    Provider<NotificationCardInteractor> provideNotificationCardInteractorProvider;

    Provider<NotificationListInteractor> provideNotificationListInteractorProvider;

    Provider<NotificationMediator> provideNotificationMediatorProvider;

    /**
     * initialize() reads fields of mainComponentImpl, so the parent must already be constructed.
     * The builder guarantees this because it only ever holds an existing MainComponentImpl.
     */
    NotificationComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The notification repository comes from the parent MainComponentImpl, so it outlives this
      // component. The mediator built here lives only as long as this NotificationComponentImpl.
      this.notificationMediatorImplProvider = NotificationMediatorImpl_Factory.create(mainComponentImpl.franchiseeIdProvider, mainComponentImpl.provideNotificationRepositoryProvider);
      // The mediator is scoped to this component, so the list interactor and the card interactor
      // below get the same mediator instance. That only holds because both are wired with the
      // scoped provider and not with notificationMediatorImplProvider.
      this.provideNotificationMediatorProvider = DoubleCheck.provider((Provider) notificationMediatorImplProvider);
      // Each factory here takes provideNotificationMediatorProvider, so that field must be
      // assigned above it.
      this.notificationListInteractorImplProvider = NotificationListInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideNotificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideNotificationListInteractorProvider = DoubleCheck.provider((Provider) notificationListInteractorImplProvider);
      this.notificationCardInteractorImplProvider = NotificationCardInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideNotificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideNotificationCardInteractorProvider = DoubleCheck.provider((Provider) notificationCardInteractorImplProvider);
    }

    /**
     * A new ViewModel is created on each call, all sharing the scoped list interactor.
     */
    @Override
    public NotificationListViewModel getNotificationListViewModel() {
      return new NotificationListViewModel(provideNotificationListInteractorProvider.get());
    }

    @Override
    public NotificationCardViewModel getNotificationCardViewModel() {
      return new NotificationCardViewModel(provideNotificationCardInteractorProvider.get());
    }
  }

  /**
   * Each build() creates a new NotificationComponentImpl, and with it a new scoped notification
   * mediator.
   */
  private static final class NotificationComponentBuilder implements NotificationComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private NotificationComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public NotificationComponent build() {
      return new NotificationComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  /**
   * The main component holds bindings tied to one franchisee id: caches, repositories and
   * mediators live for as long as this instance does and are shared with its child components.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl = this;

    Provider<BadgeMediatorImpl> badgeMediatorImplProvider;

    Provider<CashoutMediatorImpl> cashoutMediatorImplProvider;

    Provider<CashoutRepositoryImpl> cashoutRepositoryImplProvider;

    Provider<CashpointMediatorImpl> cashpointMediatorImplProvider;

    Provider<CashpointPickerInteractorImpl> cashpointPickerInteractorImplProvider;

    Provider<Long> franchiseeIdProvider;

    Provider<MainInteractorImpl> mainInteractorImplProvider;

    Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    Provider<BadgeMediator> provideBadgeMediatorProvider;

    Provider<CashoutCache> provideCashoutCacheProvider;

    Provider<CashoutMediator> provideCashoutMediatorProvider;

    Provider<CashoutRepository> provideCashoutRepositoryProvider;

    Provider<CashpointMediator> provideCashpointMediatorProvider;

    Provider<CashpointPickerInteractor> provideCashpointPickerInteractorProvider;

    Provider<MainInteractor> provideMainInteractorProvider;

    Provider<NotificationCache> provideNotificationCacheProvider;

    Provider<NotificationRepository> provideNotificationRepositoryProvider;

    Provider<RefillPlayerCache> provideRefillPlayerCacheProvider;

    Provider<RefillPlayerMediator> provideRefillPlayerMediatorProvider;

    Provider<RefillPlayerRepository> provideRefillPlayerRepositoryProvider;

    Provider<WebimMediator> provideWebimMediatorProvider;

    Provider<WebimRepository> provideWebimRepositoryProvider;

    Provider<RefillPlayerMediatorImpl> refillPlayerMediatorImplProvider;

    Provider<RefillPlayerRepositoryImpl> refillPlayerRepositoryImplProvider;

    Provider<WebimMediatorImpl> webimMediatorImplProvider;

    Provider<WebimRepositoryImpl> webimRepositoryImplProvider;

    /**
     * The franchisee id is fixed for the lifetime of this component. Switching to another id means
     * building a new MainComponentImpl, which also discards its caches.
     */
    MainComponentImpl(AppComponentImpl appComponentImpl, Long franchiseeId) {
      this.appComponentImpl = appComponentImpl;

      // initialize runs before initialize2 so the providers it assigns already exist when
      // initialize2 runs.
      initialize(franchiseeId);
      initialize2(franchiseeId);
    }

    /**
     * Order matters here: each factory receives the provider fields as they are at that moment, so
     * a field read before its own assignment would be passed in as null. For example, the badge
     * mediator on the line that builds it needs the cashout, webim and notification repository
     * providers, which are all assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Long franchiseeId) {
      // InstanceFactory hands back this exact value on every get(), so every binding in this
      // component and its children sees the same franchisee id. The library rejects a null
      // instance, so franchiseeId must be non-null when the component is created.
      this.franchiseeIdProvider = InstanceFactory.create(franchiseeId);
      // The cache is wrapped in DoubleCheck, so the repository built below and anything else here
      // share one cache instance per MainComponentImpl. Building a new MainComponentImpl starts
      // with empty caches.
      this.provideCashoutCacheProvider = DoubleCheck.provider((Provider) CashoutCacheImpl_Factory.create());
      this.cashoutRepositoryImplProvider = CashoutRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, appComponentImpl.provideSocketRemoteDataSourceProvider, provideCashoutCacheProvider);
      this.provideCashoutRepositoryProvider = DoubleCheck.provider((Provider) cashoutRepositoryImplProvider);
      // The mapper factory is not scoped, so each WebimRepositoryImpl creation gets its own
      // mapper. The repository itself is scoped on the next line, so in practice it is created
      // once.
      this.webimRepositoryImplProvider = WebimRepositoryImpl_Factory.create(appComponentImpl.provideWebimProvider, WebimMapper_Factory.create());
      this.provideWebimRepositoryProvider = DoubleCheck.provider((Provider) webimRepositoryImplProvider);
      this.provideNotificationCacheProvider = DoubleCheck.provider((Provider) NotificationCacheImpl_Factory.create());
      this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, appComponentImpl.provideSocketRemoteDataSourceProvider, provideNotificationCacheProvider);
      this.provideNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImplProvider);
      // The badge mediator aggregates counts from the cashout, webim and notification
      // repositories. Because it uses their scoped providers, it sees the same instances the other
      // mediators use.
      this.badgeMediatorImplProvider = BadgeMediatorImpl_Factory.create(franchiseeIdProvider, provideCashoutRepositoryProvider, provideWebimRepositoryProvider, provideNotificationRepositoryProvider);
      this.provideBadgeMediatorProvider = DoubleCheck.provider((Provider) badgeMediatorImplProvider);
      this.webimMediatorImplProvider = WebimMediatorImpl_Factory.create(appComponentImpl.provideLocalisationRepositoryProvider, provideWebimRepositoryProvider, appComponentImpl.provideTranslationsPreferenceStorageProvider, appComponentImpl.provideWebimProvider);
      this.provideWebimMediatorProvider = DoubleCheck.provider((Provider) webimMediatorImplProvider);
      // MainInteractorImpl takes the scoped badge and webim mediators assigned above, so it must
      // stay below them.
      this.mainInteractorImplProvider = MainInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideUpdateMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, provideBadgeMediatorProvider, provideWebimMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideSocketManagerProvider, appComponentImpl.provideApplicationConfigProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideMainInteractorProvider = DoubleCheck.provider((Provider) mainInteractorImplProvider);
      // The cashpoint mediator is scoped, so the picker interactor here and the promo code picker,
      // which reuses this component's picker, share it.
      this.cashpointMediatorImplProvider = CashpointMediatorImpl_Factory.create(franchiseeIdProvider, appComponentImpl.provideFranchiseeRepositoryProvider, appComponentImpl.provideDictionaryRepositoryProvider, appComponentImpl.provideAppPreferenceStorageProvider);
      this.provideCashpointMediatorProvider = DoubleCheck.provider((Provider) cashpointMediatorImplProvider);
      this.cashpointPickerInteractorImplProvider = CashpointPickerInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashpointPickerInteractorProvider = DoubleCheck.provider((Provider) cashpointPickerInteractorImplProvider);
      // The cashout mediator and the badge mediator share one scoped CashoutRepository, and
      // through it one CashoutCache.
      this.cashoutMediatorImplProvider = CashoutMediatorImpl_Factory.create(franchiseeIdProvider, appComponentImpl.provideDictionaryRepositoryProvider, provideCashoutRepositoryProvider);
      this.provideCashoutMediatorProvider = DoubleCheck.provider((Provider) cashoutMediatorImplProvider);
      this.provideRefillPlayerCacheProvider = DoubleCheck.provider((Provider) RefillPlayerCacheImpl_Factory.create());
      // The refill repository uses only the core remote data source and has no socket source,
      // unlike the cashout and notification repositories.
      this.refillPlayerRepositoryImplProvider = RefillPlayerRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideRefillPlayerCacheProvider);
      this.provideRefillPlayerRepositoryProvider = DoubleCheck.provider((Provider) refillPlayerRepositoryImplProvider);
      this.refillPlayerMediatorImplProvider = RefillPlayerMediatorImpl_Factory.create(franchiseeIdProvider, appComponentImpl.provideDictionaryRepositoryProvider, provideRefillPlayerRepositoryProvider);
    }
  }
}

package io.mbc.presentation.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.mbc.data.caches.TariffCacheImpl_Factory;
import io.mbc.data.caches.TransactionCacheImpl_Factory;
import io.mbc.data.mediators.RefillPlayerMediatorImpl;
import io.mbc.data.mediators.TariffMediatorImpl;
import io.mbc.data.mediators.TariffMediatorImpl_Factory;
import io.mbc.data.mediators.TransactionMediatorImpl;
import io.mbc.data.mediators.TransactionMediatorImpl_Factory;
import io.mbc.data.repositories.TariffRepositoryImpl;
import io.mbc.data.repositories.TariffRepositoryImpl_Factory;
import io.mbc.data.repositories.TransactionRepositoryImpl;
import io.mbc.data.repositories.TransactionRepositoryImpl_Factory;
import io.mbc.domain.caches.TariffCache;
import io.mbc.domain.caches.TransactionCache;
import io.mbc.domain.interactors.cashpoint.CashpointCreateInteractor;
import io.mbc.domain.interactors.cashpoint.CashpointCreatedInteractor;
import io.mbc.domain.interactors.cashpoint.CashpointLockedInteractor;
import io.mbc.domain.interactors.cashpoint.CashpointPickerInteractor;
import io.mbc.domain.interactors.cashpoint.impl.CashpointCreateInteractorImpl;
import io.mbc.domain.interactors.cashpoint.impl.CashpointCreateInteractorImpl_Factory;
import io.mbc.domain.interactors.cashpoint.impl.CashpointCreatedInteractorImpl;
import io.mbc.domain.interactors.cashpoint.impl.CashpointCreatedInteractorImpl_Factory;
import io.mbc.domain.interactors.cashpoint.impl.CashpointLockedInteractorImpl;
import io.mbc.domain.interactors.cashpoint.impl.CashpointLockedInteractorImpl_Factory;
import io.mbc.domain.interactors.general.ConnectionAbsentInteractor;
import io.mbc.domain.interactors.general.ConnectionSlowInteractor;
import io.mbc.domain.interactors.general.ErrorInteractor;
import io.mbc.domain.interactors.general.LanguagePickerInteractor;
import io.mbc.domain.interactors.general.WarningMainInteractor;
import io.mbc.domain.interactors.general.impl.ConnectionAbsentInteractorImpl;
import io.mbc.domain.interactors.general.impl.ConnectionAbsentInteractorImpl_Factory;
import io.mbc.domain.interactors.general.impl.ConnectionSlowInteractorImpl;
import io.mbc.domain.interactors.general.impl.ConnectionSlowInteractorImpl_Factory;
import io.mbc.domain.interactors.general.impl.ErrorInteractorImpl;
import io.mbc.domain.interactors.general.impl.ErrorInteractorImpl_Factory;
import io.mbc.domain.interactors.general.impl.LanguagePickerInteractorImpl;
import io.mbc.domain.interactors.general.impl.LanguagePickerInteractorImpl_Factory;
import io.mbc.domain.interactors.general.impl.WarningMainInteractorImpl;
import io.mbc.domain.interactors.general.impl.WarningMainInteractorImpl_Factory;
import io.mbc.domain.interactors.home.HomeInteractor;
import io.mbc.domain.interactors.home.impl.HomeInteractorImpl;
import io.mbc.domain.interactors.home.impl.HomeInteractorImpl_Factory;
import io.mbc.domain.interactors.main.MainInteractor;
import io.mbc.domain.interactors.period.PeriodInteractor;
import io.mbc.domain.interactors.period.impl.PeriodInteractorImpl;
import io.mbc.domain.interactors.period.impl.PeriodInteractorImpl_Factory;
import io.mbc.domain.interactors.report.ReportFormInteractor;
import io.mbc.domain.interactors.report.ReportSuccessInteractor;
import io.mbc.domain.interactors.report.impl.ReportFormInteractorImpl;
import io.mbc.domain.interactors.report.impl.ReportFormInteractorImpl_Factory;
import io.mbc.domain.interactors.report.impl.ReportSuccessInteractorImpl;
import io.mbc.domain.interactors.report.impl.ReportSuccessInteractorImpl_Factory;
import io.mbc.domain.interactors.reward.RewardFormInteractor;
import io.mbc.domain.interactors.reward.impl.RewardFormInteractorImpl;
import io.mbc.domain.interactors.reward.impl.RewardFormInteractorImpl_Factory;
import io.mbc.domain.mediators.RefillPlayerMediator;
import io.mbc.domain.mediators.TariffMediator;
import io.mbc.domain.mediators.TransactionMediator;
import io.mbc.domain.repositories.TariffRepository;
import io.mbc.domain.repositories.TransactionRepository;
import io.mbc.presentation.dagger.components.general.GeneralComponent;
import io.mbc.presentation.dagger.components.main.MainComponent;
import io.mbc.presentation.dagger.components.main.contacts.ContactComponent;
import io.mbc.presentation.dagger.components.main.home.HomeComponent;
import io.mbc.presentation.dagger.components.main.home.cashout.CashoutComponent;
import io.mbc.presentation.dagger.components.main.home.tariff.TariffComponent;
import io.mbc.presentation.dagger.components.main.notification.NotificationComponent;
import io.mbc.presentation.dagger.components.main.profile.ProfileComponent;
import io.mbc.presentation.dagger.components.main.promo.code.PromoCodeComponent;
import io.mbc.presentation.dagger.components.main.refill.cashpoint.RefillCashpointComponent;
import io.mbc.presentation.dagger.components.main.refill.player.RefillPlayerComponent;
import io.mbc.presentation.dagger.components.main.rule.RuleComponent;
import io.mbc.presentation.dagger.components.main.support.SupportComponent;
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateViewModel;
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedViewModel;
import io.mbc.presentation.ui.cashpoint.locked.CashpointLockedViewModel;
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerViewModel;
import io.mbc.presentation.ui.general.connection.absent.ConnectionAbsentViewModel;
import io.mbc.presentation.ui.main.MainViewModel;
import io.mbc.presentation.ui.main.home.HomeViewModel;
import io.mbc.presentation.ui.period.PeriodViewModel;
import io.mbc.presentation.ui.report.form.ReportFormViewModel;
import io.mbc.presentation.ui.report.success.ReportSuccessViewModel;
import io.mbc.presentation.ui.reward.form.RewardFormViewModel;
import io.mbc.presentation.ui.warning.form.WarningMainViewModel;

/**
 * The raw Provider casts in the initialize methods widen implementation providers to their
 * interface types, which is what raises these warnings.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent {

    // Holds the general-screen interactors. Each is created at most once per GeneralComponentImpl
    // and lives as long as that instance.
    private static final class GeneralComponentImpl implements GeneralComponent {
        private final AppComponentImpl appComponentImpl;

        private final GeneralComponentImpl generalComponentImpl = this;

        Provider<ConnectionAbsentInteractor> provideConnectionAbsentInteractorProvider;

        Provider<ConnectionAbsentInteractorImpl> connectionAbsentInteractorImplProvider;

        Provider<ConnectionSlowInteractor> provideConnectionSlowInteractorProvider;

        Provider<ConnectionSlowInteractorImpl> connectionSlowInteractorImplProvider;

        Provider<ErrorInteractor> provideErrorInteractorProvider;

        Provider<ErrorInteractorImpl> errorInteractorImplProvider;

        Provider<LanguagePickerInteractor> provideLanguagePickerInteractorProvider;

        Provider<LanguagePickerInteractorImpl> languagePickerInteractorImplProvider;

        /**
         * initialize reads appComponentImpl's provider fields, so the parent reference has to be
         * assigned first.
         */
        GeneralComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private void initialize() {
            this.connectionAbsentInteractorImplProvider = ConnectionAbsentInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider,
                    appComponentImpl.provideAnalyticsManagerProvider);
            // The raw cast widens Provider<ConnectionAbsentInteractorImpl> to
            // Provider<ConnectionAbsentInteractor>. Wrapping it in DoubleCheck gives one
            // interactor per GeneralComponentImpl.
            this.provideConnectionAbsentInteractorProvider = DoubleCheck.provider((Provider) connectionAbsentInteractorImplProvider);
            this.connectionSlowInteractorImplProvider = ConnectionSlowInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider,
                    appComponentImpl.provideAnalyticsManagerProvider);
            this.provideConnectionSlowInteractorProvider = DoubleCheck.provider((Provider) connectionSlowInteractorImplProvider);
            this.errorInteractorImplProvider = ErrorInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideErrorInteractorProvider = DoubleCheck.provider((Provider) errorInteractorImplProvider);
            this.languagePickerInteractorImplProvider = LanguagePickerInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideLanguagePickerInteractorProvider = DoubleCheck.provider((Provider) languagePickerInteractorImplProvider);
        }

        @Override
        public ConnectionAbsentViewModel getConnectionAbsentViewModel() {
            // Returns a new view model on every call, but all of them share the single memoized
            // interactor of this component.
            return new ConnectionAbsentViewModel(provideConnectionAbsentInteractorProvider.get());
        }
    }

    private static final class HomeComponentBuilder implements HomeComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private final MainComponentImpl mainComponentImpl;

        private HomeComponentBuilder(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public HomeComponent build() {
            // Each build() makes a new HomeComponentImpl, so home-scoped caches, repositories,
            // mediators and interactors are never shared between builds.
            return new HomeComponentImpl(appComponentImpl, mainComponentImpl);
        }
    }

    // Home-level scope. It combines app-level providers, the cashpoint and badge mediator
    // providers from the main scope, and its own tariff and transaction data stack.
    private static final class HomeComponentImpl implements HomeComponent {
        private final AppComponentImpl appComponentImpl;

        private final MainComponentImpl mainComponentImpl;

        private final HomeComponentImpl homeComponentImpl = this;

        Provider<HomeInteractor> provideHomeInteractorProvider;

        Provider<HomeInteractorImpl> homeInteractorImplProvider;

        Provider<CashpointLockedInteractor> provideCashpointLockedInteractorProvider;

        Provider<CashpointLockedInteractorImpl> cashpointLockedInteractorImplProvider;

        Provider<WarningMainInteractor> provideWarningFormInteractorProvider;

        Provider<WarningMainInteractorImpl> warningMainInteractorImplProvider;

        Provider<CashpointCreateInteractor> provideCashpointCreateInteractorProvider;

        Provider<CashpointCreateInteractorImpl> cashpointCreateInteractorImplProvider;

        Provider<CashpointCreatedInteractor> provideCashpointCreatedInteractorProvider;

        Provider<CashpointCreatedInteractorImpl> cashpointCreatedInteractorImplProvider;

        Provider<ReportFormInteractor> provideReportFormInteractorProvider;

        Provider<ReportFormInteractorImpl> reportFormInteractorImplProvider;

        Provider<ReportSuccessInteractor> provideReportSuccessInteractorProvider;

        Provider<ReportSuccessInteractorImpl> reportSuccessInteractorImplProvider;

        Provider<RewardFormInteractor> provideRewardFormInteractorProvider;

        Provider<RewardFormInteractorImpl> rewardFormInteractorImplProvider;

        Provider<PeriodInteractor> providePeriodInteractorProvider;

        Provider<PeriodInteractorImpl> periodInteractorImplProvider;

        Provider<TariffRepository> provideTariffRepositoryProvider;

        Provider<TariffRepositoryImpl> tariffRepositoryImplProvider;

        Provider<TariffCache> provideTariffCacheProvider;

        Provider<TariffMediator> provideTariffMediatorProvider;

        Provider<TariffMediatorImpl> tariffMediatorImplProvider;

        Provider<TransactionRepository> provideTransactionRepositoryProvider;

        Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider;

        Provider<TransactionCache> provideTransactionCacheProvider;

        Provider<TransactionMediator> provideTransactionMediatorProvider;

        Provider<TransactionMediatorImpl> transactionMediatorImplProvider;

        /**
         * Both parent references must be set before initialize, which reads their provider fields.
         */
        HomeComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;

            initialize();
            // initialize2 must run after initialize, because it wraps
            // rewardFormInteractorImplProvider, which only initialize assigns.
            initialize2();
        }

        /**
         * Order matters here. Each factory keeps the provider objects it is handed, so every
         * provider passed as an argument must already be assigned. The tariff cache comes before
         * the tariff repository, the repositories come before their mediators, and both mediators
         * come before the home, report-form and reward-form interactors. Moving a line above its
         * inputs would pass a null provider, and resolving that binding would then fail.
         */
        private void initialize() {
            // DoubleCheck makes each binding lazy and memoized: the first get() builds the
            // instance, and later calls from any thread return that same one. The tariff cache and
            // transaction cache are therefore one per HomeComponentImpl, shared by the
            // repositories and mediators below, and a new HomeComponent gets fresh instances.
            this.provideTariffCacheProvider = DoubleCheck.provider((Provider) TariffCacheImpl_Factory.create());
            this.tariffRepositoryImplProvider = TariffRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideTariffCacheProvider);
            this.provideTariffRepositoryProvider = DoubleCheck.provider((Provider) tariffRepositoryImplProvider);
            this.tariffMediatorImplProvider = TariffMediatorImpl_Factory.create(provideTariffRepositoryProvider);
            this.provideTariffMediatorProvider = DoubleCheck.provider((Provider) tariffMediatorImplProvider);
            this.provideTransactionCacheProvider = DoubleCheck.provider((Provider) TransactionCacheImpl_Factory.create());
            this.transactionRepositoryImplProvider = TransactionRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider,
                    appComponentImpl.provideReportRemoteDataSourceProvider, provideTransactionCacheProvider);
            this.provideTransactionRepositoryProvider = DoubleCheck.provider((Provider) transactionRepositoryImplProvider);
            // The dictionary repository comes from the app scope, while the transaction repository
            // is the one memoized in this home component.
            this.transactionMediatorImplProvider = TransactionMediatorImpl_Factory.create(provideTransactionRepositoryProvider, appComponentImpl.provideDictionaryRepositoryProvider);
            this.provideTransactionMediatorProvider = DoubleCheck.provider((Provider) transactionMediatorImplProvider);
            // Uses the tariff and transaction mediators built above. The cashpoint mediator
            // provider from the main scope is the same one handed to the warning, cashpoint-create
            // and report-form interactors.
            this.homeInteractorImplProvider = HomeInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideRuleMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, provideTariffMediatorProvider, provideTransactionMediatorProvider,
                    appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideVerificationMediatorProvider,
                    mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideHomeInteractorProvider = DoubleCheck.provider((Provider) homeInteractorImplProvider);
            this.cashpointLockedInteractorImplProvider = CashpointLockedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideCashpointLockedInteractorProvider = DoubleCheck.provider((Provider) cashpointLockedInteractorImplProvider);
            this.warningMainInteractorImplProvider = WarningMainInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideWarningFormInteractorProvider = DoubleCheck.provider((Provider) warningMainInteractorImplProvider);
            this.cashpointCreateInteractorImplProvider = CashpointCreateInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideCurrencyMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider,
                    appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideCashpointCreateInteractorProvider = DoubleCheck.provider((Provider) cashpointCreateInteractorImplProvider);
            this.cashpointCreatedInteractorImplProvider = CashpointCreatedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideCashpointCreatedInteractorProvider = DoubleCheck.provider((Provider) cashpointCreatedInteractorImplProvider);
            // Shares the memoized transaction mediator with the home and reward-form interactors
            // of this component.
            this.reportFormInteractorImplProvider = ReportFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideFranchiseeMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, provideTransactionMediatorProvider,
                    appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideReportFormInteractorProvider = DoubleCheck.provider((Provider) reportFormInteractorImplProvider);
            this.reportSuccessInteractorImplProvider = ReportSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideReportSuccessInteractorProvider = DoubleCheck.provider((Provider) reportSuccessInteractorImplProvider);
            this.rewardFormInteractorImplProvider = RewardFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , provideTransactionMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
        }

        private void initialize2() {
            // Depends on rewardFormInteractorImplProvider, set at the end of initialize.
            // DoubleCheck keeps the provider it is given, so a null here would break every later
            // get() of the reward-form interactor.
            this.provideRewardFormInteractorProvider = DoubleCheck.provider((Provider) rewardFormInteractorImplProvider);
            this.periodInteractorImplProvider = PeriodInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.providePeriodInteractorProvider = DoubleCheck.provider((Provider) periodInteractorImplProvider);
        }

        @Override
        public HomeViewModel getHomeViewModel() {
            // A new view model each call around the shared interactor, so state kept by the
            // interactor carries over between view models from the same component.
            return new HomeViewModel(provideHomeInteractorProvider.get());
        }

        @Override
        public CashpointLockedViewModel getCashpointLockedViewModel() {
            return new CashpointLockedViewModel(provideCashpointLockedInteractorProvider.get());
        }

        @Override
        public WarningMainViewModel getWarningViewModel() {
            return new WarningMainViewModel(provideWarningFormInteractorProvider.get());
        }

        @Override
        public CashpointCreateViewModel getCashpointCreateViewModel() {
            return new CashpointCreateViewModel(provideCashpointCreateInteractorProvider.get());
        }

        @Override
        public CashpointCreatedViewModel getCashpointCreatedViewModel() {
            return new CashpointCreatedViewModel(provideCashpointCreatedInteractorProvider.get());
        }

        @Override
        public ReportFormViewModel getReportFormViewModel() {
            return new ReportFormViewModel(provideReportFormInteractorProvider.get());
        }

        @Override
        public ReportSuccessViewModel getReportSuccessViewModel() {
            return new ReportSuccessViewModel(provideReportSuccessInteractorProvider.get());
        }

        @Override
        public RewardFormViewModel getRewardViewModel() {
            return new RewardFormViewModel(provideRewardFormInteractorProvider.get());
        }

        @Override
        public PeriodViewModel getPeriodViewModel() {
            return new PeriodViewModel(providePeriodInteractorProvider.get());
        }

        @Override
        public TariffComponent.Builder tariffBuilder() {
            // Passes this component so the tariff scope can read home-level providers as well as
            // the app and main ones.
            return new TariffComponentBuilder(appComponentImpl, mainComponentImpl, homeComponentImpl);
        }
    }

    // Implements MainComponent.Builder. create() takes the franchisee id that the new
    // MainComponentImpl is built for.
    private static final class MainComponentFactory implements MainComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private MainComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MainComponent create(long franchiseeIdParam) {
            Preconditions.checkNotNull(franchiseeIdParam);
            // Every call makes a separate main scope, with its own main-level memoized instances
            // and its own set of child components.
            return new MainComponentImpl(appComponentImpl, franchiseeIdParam);
        }
    }

    // Main scope. Every child builder receives this instance so its subcomponent can resolve
    // main-level providers, such as the cashpoint and badge mediators, from it.
    private static final class MainComponentImpl implements MainComponent {
        private final AppComponentImpl appComponentImpl;

        private final MainComponentImpl mainComponentImpl = this;

        Provider<MainInteractor> provideMainInteractorProvider;

        Provider<CashpointPickerInteractor> provideCashpointPickerInteractorProvider;

        Provider<RefillPlayerMediator> provideRefillPlayerMediatorProvider;

        Provider<RefillPlayerMediatorImpl> refillPlayerMediatorImplProvider;

        /**
         * Wraps refillPlayerMediatorImplProvider, which must already be assigned when this runs,
         * since DoubleCheck keeps the provider it is given.
         */
        private void initialize2(final Long franchiseeIdParam) {
            this.provideRefillPlayerMediatorProvider = DoubleCheck.provider((Provider) refillPlayerMediatorImplProvider);
        }

        @Override
        public RefillCashpointComponent.Builder depositCashpointBuilder() {
            return new RefillCashpointComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public RefillPlayerComponent.Builder refillPlayerBuilder() {
            return new RefillPlayerComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public CashoutComponent.Builder cashoutBuilder() {
            return new CashoutComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public ContactComponent.Builder contactBuilder() {
            return new ContactComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public ProfileComponent.Builder profileBuilder() {
            return new ProfileComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public HomeComponent.Builder homeBuilder() {
            // Each builder from here yields a new home scope tied to this main component, so its
            // home bindings share this component's main-level providers.
            return new HomeComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public RuleComponent.Builder rulesBuilder() {
            return new RuleComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public SupportComponent.Builder webimBuilder() {
            return new SupportComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public PromoCodeComponent.Builder promoCodeBuilder() {
            return new PromoCodeComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public NotificationComponent.Builder notificationBuilder() {
            return new NotificationComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public MainViewModel getMainViewModel() {
            // Builds a new view model each call around the one memoized main interactor.
            return new MainViewModel(provideMainInteractorProvider.get());
        }

        @Override
        public CashpointPickerViewModel getCashpointPickerViewModel() {
            return new CashpointPickerViewModel(provideCashpointPickerInteractorProvider.get());
        }
    }
}

package io.mbc.presentation.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.mbc.data.caches.DepositCacheImpl_Factory;
import io.mbc.data.caches.PromocodeCacheImpl_Factory;
import io.mbc.data.mediators.DepositMediatorImpl;
import io.mbc.data.mediators.DepositMediatorImpl_Factory;
import io.mbc.data.mediators.GreenbackMediatorImpl;
import io.mbc.data.mediators.GreenbackMediatorImpl_Factory;
import io.mbc.data.mediators.PromoCodeMediatorImpl;
import io.mbc.data.mediators.PromoCodeMediatorImpl_Factory;
import io.mbc.data.network.api.GreenbackApi;
import io.mbc.data.repositories.DepositRepositoryImpl;
import io.mbc.data.repositories.DepositRepositoryImpl_Factory;
import io.mbc.data.repositories.GreenbackRepositoryImpl;
import io.mbc.data.repositories.GreenbackRepositoryImpl_Factory;
import io.mbc.data.repositories.PromoCodeRepositoryImpl;
import io.mbc.data.repositories.PromoCodeRepositoryImpl_Factory;
import io.mbc.data.sources.remote.GreenbackRemoteDataSourceImpl;
import io.mbc.data.sources.remote.GreenbackRemoteDataSourceImpl_Factory;
import io.mbc.domain.caches.DepositCache;
import io.mbc.domain.caches.PromocodeCache;
import io.mbc.domain.interactors.promocode.PromoCodeCashpointInteractor;
import io.mbc.domain.interactors.promocode.PromoCodeListInteractor;
import io.mbc.domain.interactors.promocode.PromoCodeSuccessInteractor;
import io.mbc.domain.interactors.promocode.impl.PromoCodeCashpointInteractorImpl;
import io.mbc.domain.interactors.promocode.impl.PromoCodeCashpointInteractorImpl_Factory;
import io.mbc.domain.interactors.promocode.impl.PromoCodeListInteractorImpl;
import io.mbc.domain.interactors.promocode.impl.PromoCodeListInteractorImpl_Factory;
import io.mbc.domain.interactors.promocode.impl.PromoCodeSuccessInteractorImpl;
import io.mbc.domain.interactors.promocode.impl.PromoCodeSuccessInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.RefillAgentInteractor;
import io.mbc.domain.interactors.refill.cashpoint.RefillFailedInteractor;
import io.mbc.domain.interactors.refill.cashpoint.RefillGreenbackFormInteractor;
import io.mbc.domain.interactors.refill.cashpoint.RefillListInteractor;
import io.mbc.domain.interactors.refill.cashpoint.RefillSuccessInteractor;
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtConfirmInteractor;
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtFormInteractor;
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtWalletTypeInteractor;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillAgentInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillAgentInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillFailedInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillFailedInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillGreenbackFormInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillGreenbackFormInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillListInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillListInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillSuccessInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillSuccessInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtConfirmInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtConfirmInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtFormInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtFormInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtWalletTypeInteractorImpl;
import io.mbc.domain.interactors.refill.cashpoint.impl.RefillUsdtWalletTypeInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.RefillPlayerCancelInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerCanceledInteractor;
import io.mbc.domain.mediators.DepositMediator;
import io.mbc.domain.mediators.GreenbackMediator;
import io.mbc.domain.mediators.PromoCodeMediator;
import io.mbc.domain.repositories.DepositRepository;
import io.mbc.domain.repositories.GreenbackRepository;
import io.mbc.domain.repositories.PromoCodeRepository;
import io.mbc.domain.sources.remote.GreenbackRemoteDataSource;
import io.mbc.presentation.dagger.components.main.promo.code.PromoCodeComponent;
import io.mbc.presentation.dagger.components.main.refill.cashpoint.RefillCashpointComponent;
import io.mbc.presentation.dagger.components.main.refill.player.RefillPlayerComponent;
import io.mbc.presentation.dagger.modules.main.refill.cashpoint.RefillCashpointModule;
import io.mbc.presentation.dagger.modules.main.refill.cashpoint.RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory;
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListViewModel;
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelViewModel;
import io.mbc.presentation.ui.main.refill.player.canceled.RefillPlayerCanceledViewModel;
import io.mbc.presentation.ui.refill.agent.form.RefillAgentViewModel;
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListViewModel;
import io.mbc.presentation.ui.refill.failed.RefillFailedViewModel;
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormViewModel;
import io.mbc.presentation.ui.refill.success.RefillSuccessViewModel;
import io.mbc.presentation.ui.refill.usdt.confirm.RefillUsdtConfirmViewModel;
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormViewModel;
import io.mbc.presentation.ui.refill.usdt.type.RefillUsdtWalletTypeViewModel;

/**
 * Every (Provider) cast below widens a provider of a concrete implementation to a provider of its
 * interface. These raw casts are what the suppressed warnings cover.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  private static final class RefillPlayerComponentImpl implements RefillPlayerComponent {
    RefillPlayerComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
    }

    @Override
    public RefillPlayerCancelViewModel getRefillPlayerCancelViewModel() {
      return new RefillPlayerCancelViewModel(provideRefillPlayerCancelInteractorProvider.get());
    }

    @Override
    public RefillPlayerCanceledViewModel getRefillPlayerCanceledViewModel() {
      return new RefillPlayerCanceledViewModel(provideRefillPlayerCanceledInteractorProvider.get());
    }

    Provider<RefillPlayerCancelInteractor> provideRefillPlayerCancelInteractorProvider;

    Provider<RefillPlayerCanceledInteractor> provideRefillPlayerCanceledInteractorProvider;
  }

  // Holds only the two parent components. Each build() returns a new child bound to them.
  private static final class RefillPlayerComponentBuilder implements RefillPlayerComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private RefillPlayerComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RefillPlayerComponent build() {
      return new RefillPlayerComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  // Child of the app and main components that builds the cashpoint refill graph: deposit and
  // Greenback data access plus one interactor per screen. Everything scoped here lives as long as
  // this component instance. Two instances never share caches, mediators or interactors.
  private static final class RefillCashpointComponentImpl implements RefillCashpointComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final RefillCashpointComponentImpl refillCashpointComponentImpl = this;

    /**
     * The network module is passed in rather than created here, so the Greenback API factory gets
     * the instance chosen by the builder.
     */
    RefillCashpointComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, RefillCashpointModule.NetworkModule networkModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      initialize(networkModuleParam);
      // The order matters: initialize2 reads refillGreenbackFormInteractorImplProvider and
      // provideDepositMediatorProvider, which are set in initialize.
      initialize2(networkModuleParam);
    }

    private void initialize(final RefillCashpointModule.NetworkModule networkModuleParam) {
      // Each binding is wrapped in DoubleCheck.provider, so the first get() builds the object and
      // later calls return that same instance. It is kept per component instance, not per app.
      // Statements here must stay in dependency order. A provider read before its field is
      // assigned is still null when it is passed to a factory, and the failure only shows when
      // get() is first called.
      this.provideRefillFailedInteractorProvider = DoubleCheck.provider((Provider) (refillFailedInteractorImplProvider = RefillFailedInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.provideRefillCacheProvider = DoubleCheck.provider((Provider) DepositCacheImpl_Factory.create());
      // Assignments inside the argument list run before the factory's create call. So the
      // repository provider, and the cache provider from the line above, are set before the
      // deposit mediator captures them. Every deposit-based interactor below shares this one
      // memoized mediator.
      this.provideDepositMediatorProvider = DoubleCheck.provider((Provider) (depositMediatorImplProvider = DepositMediatorImpl_Factory.create(provideDepositRepositoryProvider = DoubleCheck.provider((Provider) (depositRepositoryImplProvider = DepositRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideRefillCacheProvider))))));
      this.provideRefillUsdtFormInteractorProvider = DoubleCheck.provider((Provider) (refillUsdtFormInteractorImplProvider = RefillUsdtFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideDepositMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.provideRefillUsdtWalletTypeInteractorProvider = DoubleCheck.provider((Provider) (refillUsdtWalletTypeInteractorImplProvider = RefillUsdtWalletTypeInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideDepositMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.provideRefillUsdtConfirmInteractorProvider = DoubleCheck.provider((Provider) (refillUsdtConfirmInteractorImplProvider = RefillUsdtConfirmInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideDepositMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.provideRefillSuccessInteractorProvider = DoubleCheck.provider((Provider) (refillSuccessInteractorImplProvider = RefillSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.provideRefillListInteractorProvider = DoubleCheck.provider((Provider) (refillListInteractorImplProvider = RefillListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideDepositMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      // The Greenback API is memoized too, so the data source, repository and mediator chain all
      // reuse one API object built from the network module and the app's second Retrofit provider.
      // It must be assigned here, before the repository and mediator lines consume it.
      this.provideGreenbackRemoteDataSourceProvider = DoubleCheck.provider((Provider) (greenbackRemoteDataSourceImplProvider = GreenbackRemoteDataSourceImpl_Factory.create(provideGreenbackApiProvider = DoubleCheck.provider(RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory.create(networkModuleParam, appComponentImpl.provideRetrofitProvider2)))));
      this.provideGreenbackRepositoryProvider = DoubleCheck.provider((Provider) (greenbackRepositoryImplProvider = GreenbackRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideGreenbackRemoteDataSourceProvider)));
      this.provideGreenbackMediatorProvider = DoubleCheck.provider((Provider) (greenbackMediatorImplProvider = GreenbackMediatorImpl_Factory.create(appComponentImpl.provideContextProvider, provideGreenbackRepositoryProvider, appComponentImpl.provideGsonProvider)));
      // This stores only the unscoped factory. It is wrapped in DoubleCheck in initialize2, which
      // therefore has to run after this method.
      this.refillGreenbackFormInteractorImplProvider = RefillGreenbackFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, provideGreenbackMediatorProvider, provideDepositMediatorProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
    }

    private void initialize2(final RefillCashpointModule.NetworkModule networkModuleParam) {
      // Memoizing here makes every Greenback form view model from this component share one
      // interactor.
      this.provideRefillGreenbackFormInteractorProvider = DoubleCheck.provider((Provider) refillGreenbackFormInteractorImplProvider);
      this.provideRefillAgentInteractorProvider = DoubleCheck.provider((Provider) (refillAgentInteractorImplProvider = RefillAgentInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideDepositMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
    }

    @Override
    public RefillFailedViewModel getRefillFailedViewModel() {
      // A new view model is created on each call. Within one component, the interactor behind it
      // is always the same memoized instance.
      return new RefillFailedViewModel(provideRefillFailedInteractorProvider.get());
    }

    @Override
    public RefillUsdtFormViewModel getRefillUsdtFormViewModel() {
      return new RefillUsdtFormViewModel(provideRefillUsdtFormInteractorProvider.get());
    }

    @Override
    public RefillUsdtWalletTypeViewModel getRefillUsdtWalletTypeViewModel() {
      return new RefillUsdtWalletTypeViewModel(provideRefillUsdtWalletTypeInteractorProvider.get());
    }

    @Override
    public RefillUsdtConfirmViewModel getRefillUsdtConfirmViewModel() {
      return new RefillUsdtConfirmViewModel(provideRefillUsdtConfirmInteractorProvider.get());
    }

    @Override
    public RefillSuccessViewModel getRefillProcessedViewModel() {
      return new RefillSuccessViewModel(provideRefillSuccessInteractorProvider.get());
    }

    @Override
    public RefillCashpointListViewModel getRefillCashpointListViewModel() {
      return new RefillCashpointListViewModel(provideRefillListInteractorProvider.get());
    }

    @Override
    public RefillGreenbackFormViewModel getRefillGreenbackFormViewModel() {
      // The context comes from the app component on each call. The interactor is the
      // component-scoped one.
      return new RefillGreenbackFormViewModel(appComponentImpl.provideContextProvider.get(), provideRefillGreenbackFormInteractorProvider.get());
    }

    @Override
    public RefillAgentViewModel getRefillAgentViewModel() {
      return new RefillAgentViewModel(appComponentImpl.provideContextProvider.get(), provideRefillAgentInteractorProvider.get());
    }

    /**
     * The *ImplProvider fields hold unscoped factories, where each get() creates a new instance.
     * Only the DoubleCheck-wrapped provide* fields give the shared instance the view models
     * receive.
     */
    Provider<RefillFailedInteractorImpl> refillFailedInteractorImplProvider;

    Provider<RefillFailedInteractor> provideRefillFailedInteractorProvider;

    Provider<DepositCache> provideRefillCacheProvider;

    Provider<DepositMediator> provideDepositMediatorProvider;

    Provider<DepositRepository> provideDepositRepositoryProvider;

    Provider<DepositRepositoryImpl> depositRepositoryImplProvider;

    Provider<DepositMediatorImpl> depositMediatorImplProvider;

    Provider<RefillUsdtFormInteractorImpl> refillUsdtFormInteractorImplProvider;

    Provider<RefillUsdtFormInteractor> provideRefillUsdtFormInteractorProvider;

    Provider<RefillUsdtWalletTypeInteractorImpl> refillUsdtWalletTypeInteractorImplProvider;

    Provider<RefillUsdtWalletTypeInteractor> provideRefillUsdtWalletTypeInteractorProvider;

    Provider<RefillUsdtConfirmInteractorImpl> refillUsdtConfirmInteractorImplProvider;

    Provider<RefillUsdtConfirmInteractor> provideRefillUsdtConfirmInteractorProvider;

    Provider<RefillSuccessInteractorImpl> refillSuccessInteractorImplProvider;

    Provider<RefillSuccessInteractor> provideRefillSuccessInteractorProvider;

    Provider<RefillListInteractorImpl> refillListInteractorImplProvider;

    Provider<RefillListInteractor> provideRefillListInteractorProvider;

    Provider<GreenbackRemoteDataSourceImpl> greenbackRemoteDataSourceImplProvider;

    Provider<GreenbackApi> provideGreenbackApiProvider;

    Provider<GreenbackRemoteDataSource> provideGreenbackRemoteDataSourceProvider;

    Provider<GreenbackRepositoryImpl> greenbackRepositoryImplProvider;

    Provider<GreenbackRepository> provideGreenbackRepositoryProvider;

    Provider<GreenbackMediatorImpl> greenbackMediatorImplProvider;

    Provider<GreenbackMediator> provideGreenbackMediatorProvider;

    Provider<RefillGreenbackFormInteractorImpl> refillGreenbackFormInteractorImplProvider;

    Provider<RefillGreenbackFormInteractor> provideRefillGreenbackFormInteractorProvider;

    Provider<RefillAgentInteractorImpl> refillAgentInteractorImplProvider;

    Provider<RefillAgentInteractor> provideRefillAgentInteractorProvider;
  }

  // Holds only the two parent components. The network module is supplied at build time.
  private static final class RefillCashpointComponentBuilder implements RefillCashpointComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private RefillCashpointComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RefillCashpointComponent build() {
      // Every build() creates a fresh NetworkModule and a fresh component. Each call therefore
      // starts with an empty deposit cache and its own Greenback API instance.
      return new RefillCashpointComponentImpl(appComponentImpl, mainComponentImpl, new RefillCashpointModule.NetworkModule());
    }
  }

  // Child component for promo codes. The cache, repository, mediator and interactors are memoized
  // per instance of this component.
  private static final class PromoCodeComponentImpl implements PromoCodeComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PromoCodeComponentImpl promoCodeComponentImpl = this;

    PromoCodeComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      initialize();
    }

    private void initialize() {
      // The promo code cache is created per component instance, so data cached here is dropped
      // when a new component is built.
      this.providePromocodeCacheProvider = DoubleCheck.provider((Provider) PromocodeCacheImpl_Factory.create());
      // The cache provider must already be assigned, because the repository factory captures it at
      // this point.
      this.providePromoCodeRepositoryProvider = DoubleCheck.provider((Provider) (promoCodeRepositoryImplProvider = PromoCodeRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, providePromocodeCacheProvider)));
      // The franchisee id comes from the main component's provider. It is read when the mediator
      // is first built, not when this component is created.
      this.providePromoCodeMediatorProvider = DoubleCheck.provider((Provider) (promoCodeMediatorImplProvider = PromoCodeMediatorImpl_Factory.create(mainComponentImpl.franchiseeIdProvider, providePromoCodeRepositoryProvider)));
      // The list, cashpoint and success interactors all receive the same memoized promo code
      // mediator, so they see one shared repository and cache.
      this.providePromoCodeInteractorProvider = DoubleCheck.provider((Provider) (promoCodeListInteractorImplProvider = PromoCodeListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, providePromoCodeMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.providePromoCodeCashpointInteractorProvider = DoubleCheck.provider((Provider) (promoCodeCashpointInteractorImplProvider = PromoCodeCashpointInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, providePromoCodeMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.providePromoCodeSuccessInteractorProvider = DoubleCheck.provider((Provider) (promoCodeSuccessInteractorImplProvider = PromoCodeSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, providePromoCodeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
    }

    @Override
    public PromoCodeListViewModel getPromoCodeListViewModel() {
      // Each call creates a new view model around the component's single list interactor.
      return new PromoCodeListViewModel(providePromoCodeInteractorProvider.get());
    }

    Provider<PromocodeCache> providePromocodeCacheProvider;

    Provider<PromoCodeRepositoryImpl> promoCodeRepositoryImplProvider;

    Provider<PromoCodeRepository> providePromoCodeRepositoryProvider;

    Provider<PromoCodeMediatorImpl> promoCodeMediatorImplProvider;

    Provider<PromoCodeMediator> providePromoCodeMediatorProvider;

    Provider<PromoCodeListInteractorImpl> promoCodeListInteractorImplProvider;

    Provider<PromoCodeListInteractor> providePromoCodeInteractorProvider;

    Provider<PromoCodeCashpointInteractorImpl> promoCodeCashpointInteractorImplProvider;

    Provider<PromoCodeCashpointInteractor> providePromoCodeCashpointInteractorProvider;

    Provider<PromoCodeSuccessInteractorImpl> promoCodeSuccessInteractorImplProvider;

    Provider<PromoCodeSuccessInteractor> providePromoCodeSuccessInteractorProvider;
  }
}

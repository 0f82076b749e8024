package io.mbc.presentation.dagger.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.mbc.data.caches.FranchiseeCacheImpl_Factory;
import io.mbc.data.caches.RuleCacheImpl_Factory;
import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.clearables.DatabaseClearableImpl;
import io.mbc.data.database.clearables.DatabaseClearableImpl_Factory;
import io.mbc.data.database.dao.CashpointDao;
import io.mbc.data.database.dao.ProfileDao;
import io.mbc.data.managers.AnalyticsManagerImpl;
import io.mbc.data.managers.AnalyticsManagerImpl_Factory;
import io.mbc.data.managers.FingerprintManagerImpl;
import io.mbc.data.managers.FingerprintManagerImpl_Factory;
import io.mbc.data.managers.GrowthbookManagerImpl;
import io.mbc.data.managers.GrowthbookManagerImpl_Factory;
import io.mbc.data.managers.NetworkManagerImpl_Factory;
import io.mbc.data.managers.SocketManagerImpl;
import io.mbc.data.managers.SocketManagerImpl_Factory;
import io.mbc.data.mediators.AuthMediatorImpl;
import io.mbc.data.mediators.AuthMediatorImpl_Factory;
import io.mbc.data.mediators.FirebaseMediatorImpl;
import io.mbc.data.mediators.FirebaseMediatorImpl_Factory;
import io.mbc.data.mediators.RepackerMediatorImpl_Factory;
import io.mbc.data.mediators.UpdateMediatorImpl_Factory;
import io.mbc.data.network.api.RepackerApi;
import io.mbc.data.network.api.RuleApi;
import io.mbc.data.providers.DeviceIdProviderImpl;
import io.mbc.data.providers.DeviceIdProviderImpl_Factory;
import io.mbc.data.providers.RepackerDataProviderImpl;
import io.mbc.data.providers.RepackerDataProviderImpl_Factory;
import io.mbc.data.providers.UuidProviderImpl_Factory;
import io.mbc.data.providers.WebimProviderImpl;
import io.mbc.data.providers.WebimProviderImpl_Factory;
import io.mbc.data.repositories.FranchiseeRepositoryImpl;
import io.mbc.data.repositories.FranchiseeRepositoryImpl_Factory;
import io.mbc.data.repositories.RepackerRepositoryImpl;
import io.mbc.data.repositories.RepackerRepositoryImpl_Factory;
import io.mbc.data.repositories.RuleRepositoryImpl;
import io.mbc.data.repositories.RuleRepositoryImpl_Factory;
import io.mbc.data.repositories.UpdateRepositoryImpl_Factory;
import io.mbc.data.repositories.VerificationRepositoryImpl_Factory;
import io.mbc.data.sources.local.CashpointLocalDataSourceImpl;
import io.mbc.data.sources.local.CashpointLocalDataSourceImpl_Factory;
import io.mbc.data.sources.local.ProfileLocalDataSourceImpl;
import io.mbc.data.sources.local.ProfileLocalDataSourceImpl_Factory;
import io.mbc.data.sources.local.UserLocalDataSourceImpl;
import io.mbc.data.sources.local.UserLocalDataSourceImpl_Factory;
import io.mbc.data.sources.remote.RepackerRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RepackerRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.RuleRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RuleRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.SocketRemoteDataSourceImpl;
import io.mbc.data.sources.remote.SocketRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.VerificationRemoteDataSourceImpl_Factory;
import io.mbc.data.storage.AppPreferenceStorageImpl;
import io.mbc.data.storage.AppPreferenceStorageImpl_Factory;
import io.mbc.data.storage.PreferenceStorageImpl_Factory;
import io.mbc.data.storage.RepackerPreferenceStorageImpl;
import io.mbc.data.storage.RepackerPreferenceStorageImpl_Factory;
import io.mbc.data.utils.WebimHackUtils;
import io.mbc.data.utils.WebimHackUtils_Factory;
import io.mbc.domain.caches.FranchiseeCache;
import io.mbc.domain.caches.RuleCache;
import io.mbc.domain.config.AppConfig;
import io.mbc.domain.database.DatabaseClearable;
import io.mbc.domain.interactors.recaptcha.impl.RecaptchaInteractorImpl_Factory;
import io.mbc.domain.interactors.services.impl.FirebaseInteractorImpl;
import io.mbc.domain.interactors.services.impl.FirebaseInteractorImpl_Factory;
import io.mbc.domain.interactors.single.impl.SingleInteractorImpl_Factory;
import io.mbc.domain.interfaces.OnLogoutClearable;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.FingerprintManager;
import io.mbc.domain.managers.GrowthbookManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.managers.SocketManager;
import io.mbc.domain.mediators.FirebaseMediator;
import io.mbc.domain.providers.FirebaseProvider;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.providers.WebimProvider;
import io.mbc.domain.repositories.FirebaseRepository;
import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.repositories.RuleRepository;
import io.mbc.domain.sources.local.CashpointLocalDataSource;
import io.mbc.domain.sources.local.ProfileLocalDataSource;
import io.mbc.domain.sources.local.UserLocalDataSource;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.RepackerRemoteDataSource;
import io.mbc.domain.sources.remote.RuleRemoteDataSource;
import io.mbc.domain.sources.remote.SocketRemoteDataSource;
import io.mbc.domain.storages.AppPreferenceStorage;
import io.mbc.domain.storages.KeyStorage;
import io.mbc.domain.storages.RepackerPreferenceStorage;
import io.mbc.domain.storages.TokenPreferenceStorage;
import io.mbc.domain.storages.UserPreferenceStorage;
import io.mbc.presentation.dagger.modules.AppModule;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideCashpointDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideProfileDaoFactory;
import io.mbc.presentation.dagger.modules.LogoutModule;
import io.mbc.presentation.dagger.modules.LogoutModule_ProvideLogoutClearableSetFactory;
import io.mbc.presentation.dagger.modules.NetworkModule;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideRepackerApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideRuleApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideVerificationApiFactory;
import io.mbc.presentation.providers.FirebaseProviderImpl;
import io.mbc.presentation.providers.FirebaseProviderImpl_Factory;
import io.mbc.presentation.storage.UserPreferenceStorageImpl;
import io.mbc.presentation.storage.UserPreferenceStorageImpl_Factory;

import java.util.Set;

import retrofit2.Retrofit;

/**
 * Holder for the generated component implementation; it adds no behaviour beyond AppComponentImpl
 * and only groups it under the public component name.
 */
public final class DaggerAppComponent {

  /**
   * Builds the object graph once per component. Every binding is a Provider field assigned in the
   * initializeN methods, and a field must be assigned before any later create() call reads it,
   * because create() stores the reference it is given at that moment. A field still null at that
   * point is stored as null and fails only when the dependent binding is first requested.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

    Provider<AppPreferenceStorageImpl> appPreferenceStorageImplProvider;

    Provider<AuthMediatorImpl> authMediatorImplProvider;

    Provider<CashpointLocalDataSourceImpl> cashpointLocalDataSourceImplProvider;

    Provider<DatabaseClearableImpl> databaseClearableImplProvider;

    Provider<DeviceIdProviderImpl> deviceIdProviderImplProvider;

    Provider<FingerprintManagerImpl> fingerprintManagerImplProvider;

    Provider<FirebaseInteractorImpl> firebaseInteractorImplProvider;

    Provider<FirebaseMediatorImpl> firebaseMediatorImplProvider;

    Provider<FirebaseProviderImpl> firebaseProviderImplProvider;

    Provider<FranchiseeRepositoryImpl> franchiseeRepositoryImplProvider;

    Provider<GrowthbookManagerImpl> growthbookManagerImplProvider;

    Provider<ProfileLocalDataSourceImpl> profileLocalDataSourceImplProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<AppPreferenceStorage> provideAppPreferenceStorageProvider;

    Provider<AppConfig> provideApplicationConfigProvider;

    Provider<CashpointDao> provideCashpointDaoProvider;

    Provider<CashpointLocalDataSource> provideCashpointLocalDataSourceProvider;

    Provider<DatabaseClearable> provideCashpointTableClearableProvider;

    Provider<Context> provideContextProvider;

    Provider<CoreRemoteDataSource> provideCoreRemoteDataSourceProvider;

    Provider<AppDatabase> provideDatabaseProvider;

    Provider<FingerprintManager> provideFingerprintManagerProvider;

    Provider<FirebaseMediator> provideFirebaseMediatorProvider;

    Provider<FirebaseProvider> provideFirebaseProvider;

    Provider<FirebaseRepository> provideFirebaseTokenRepositoryProvider;

    Provider<FranchiseeCache> provideFranchiseeCacheProvider;

    Provider<FranchiseeRepository> provideFranchiseeRepositoryProvider;

    Provider<GrowthbookManager> provideGrowthbookManagerProvider;

    Provider<Gson> provideGsonProvider;

    Provider<KeyStorage> provideKeyStorageProvider;

    Provider<Set<OnLogoutClearable>> provideLogoutClearableSetProvider;

    Provider<ProfileDao> provideProfileDaoProvider;

    Provider<ProfileLocalDataSource> provideProfileLocalDataSourceProvider;

    Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    Provider<RepackerApi> provideRepackerApiProvider;

    Provider<RepackerDataProvider> provideRepackerDataProvider;

    Provider<RepackerPreferenceStorage> provideRepackerPreferenceStorageProvider;

    Provider<RepackerRemoteDataSource> provideRepackerRemoteDataSourceProvider;

    Provider<RepackerRepository> provideRepackerRepositoryProvider;

    Provider<Retrofit> provideRetrofitProvider2;

    Provider<RuleApi> provideRuleApiProvider;

    Provider<RuleCache> provideRuleCacheProvider;

    Provider<RuleRemoteDataSource> provideRuleRemoteDataSourceProvider;

    Provider<RuleRepository> provideRuleRepositoryProvider;

    Provider<SocketManager> provideSocketManagerProvider;

    Provider<SocketRemoteDataSource> provideSocketRemoteDataSourceProvider;

    Provider<TokenPreferenceStorage> provideTokenPreferenceStorageProvider;

    Provider<TokenProvider> provideTokenProvider;

    Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    Provider<UserPreferenceStorage> provideUserPreferenceStorageProvider;

    Provider<WebimProvider> provideWebimProvider;

    Provider<RepackerDataProviderImpl> repackerDataProviderImplProvider;

    Provider<RepackerPreferenceStorageImpl> repackerPreferenceStorageImplProvider;

    Provider<RepackerRemoteDataSourceImpl> repackerRemoteDataSourceImplProvider;

    Provider<RepackerRepositoryImpl> repackerRepositoryImplProvider;

    Provider<RuleRemoteDataSourceImpl> ruleRemoteDataSourceImplProvider;

    Provider<RuleRepositoryImpl> ruleRepositoryImplProvider;

    Provider<SocketManagerImpl> socketManagerImplProvider;

    Provider<SocketRemoteDataSourceImpl> socketRemoteDataSourceImplProvider;

    Provider<UserLocalDataSourceImpl> userLocalDataSourceImplProvider;

    Provider<UserPreferenceStorageImpl> userPreferenceStorageImplProvider;

    Provider<WebimHackUtils> webimHackUtilsProvider;

    Provider<WebimProviderImpl> webimProviderImplProvider;

    /**
     * Third-party factories are only assembled here; no instance is created until a get() call
     * reaches them. provideDatabaseProvider, provideTokenProvider,
     * provideApplicationConfigProvider, provideRemoteConfigManagerProvider, provideGsonProvider,
     * provideContextProvider, provideKeyStorageProvider, provideCoreRemoteDataSourceProvider and
     * provideRetrofitProvider2 must already hold their providers when this runs.
     */
    private void initialize4(final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam) {
      // The DAO providers are not wrapped in DoubleCheck, so each get() asks the module for the
      // DAO again. The local data source built on top is scoped, so it takes the DAO once.
      this.provideProfileDaoProvider = DatabaseModule_ProvideProfileDaoFactory.create(provideDatabaseProvider);
      this.profileLocalDataSourceImplProvider = ProfileLocalDataSourceImpl_Factory.create(provideProfileDaoProvider);
      // The raw cast only bridges the generic types: the instance handed out is the Impl, so it
      // must implement the bound interface or the mismatch appears as a ClassCastException where
      // the value is used. DoubleCheck creates the instance on the first get() and returns that
      // same instance afterwards, from any thread.
      this.provideProfileLocalDataSourceProvider = DoubleCheck.provider((Provider) profileLocalDataSourceImplProvider);
      this.provideCashpointDaoProvider = DatabaseModule_ProvideCashpointDaoFactory.create(provideDatabaseProvider);
      this.cashpointLocalDataSourceImplProvider = CashpointLocalDataSourceImpl_Factory.create(provideCashpointDaoProvider);
      this.provideCashpointLocalDataSourceProvider = DoubleCheck.provider((Provider) cashpointLocalDataSourceImplProvider);
      // The socket manager is scoped, so the socket data source below, the franchisee repository
      // through it, and the logout set all hold the same SocketManager instance.
      this.socketManagerImplProvider = SocketManagerImpl_Factory.create(provideTokenProvider, provideApplicationConfigProvider, provideRemoteConfigManagerProvider);
      this.provideSocketManagerProvider = DoubleCheck.provider((Provider) socketManagerImplProvider);
      this.socketRemoteDataSourceImplProvider = SocketRemoteDataSourceImpl_Factory.create(provideSocketManagerProvider, provideGsonProvider);
      this.provideSocketRemoteDataSourceProvider = DoubleCheck.provider((Provider) socketRemoteDataSourceImplProvider);
      this.userPreferenceStorageImplProvider = UserPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.provideUserPreferenceStorageProvider = DoubleCheck.provider((Provider) userPreferenceStorageImplProvider);
      this.userLocalDataSourceImplProvider = UserLocalDataSourceImpl_Factory.create(provideUserPreferenceStorageProvider);
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider((Provider) userLocalDataSourceImplProvider);
      // Cache implementations need no dependencies; scoping makes the one cache instance shared by
      // every repository that receives this provider.
      this.provideFranchiseeCacheProvider = DoubleCheck.provider((Provider) FranchiseeCacheImpl_Factory.create());
      // Every argument here is a scoped provider assigned above, except
      // provideCoreRemoteDataSourceProvider, which must already be set. Reordering these lines so
      // that this call comes before any of them stores a null provider.
      this.franchiseeRepositoryImplProvider = FranchiseeRepositoryImpl_Factory.create(provideProfileLocalDataSourceProvider, provideCashpointLocalDataSourceProvider, provideCoreRemoteDataSourceProvider, provideSocketRemoteDataSourceProvider, provideUserLocalDataSourceProvider, provideFranchiseeCacheProvider);
      this.provideFranchiseeRepositoryProvider = DoubleCheck.provider((Provider) franchiseeRepositoryImplProvider);
      // The API providers are wrapped directly with no Impl binding; each API interface is created
      // once from whatever Retrofit the shared provideRetrofitProvider2 supplies. The rule and
      // verification APIs use that same provider.
      this.provideRepackerApiProvider = DoubleCheck.provider(NetworkModule_ProvideRepackerApiFactory.create(networkModuleParam, provideRetrofitProvider2));
      this.repackerRemoteDataSourceImplProvider = RepackerRemoteDataSourceImpl_Factory.create(provideRepackerApiProvider);
      this.provideRepackerRemoteDataSourceProvider = DoubleCheck.provider((Provider) repackerRemoteDataSourceImplProvider);
      this.repackerRepositoryImplProvider = RepackerRepositoryImpl_Factory.create(provideRepackerRemoteDataSourceProvider);
      this.provideRepackerRepositoryProvider = DoubleCheck.provider((Provider) repackerRepositoryImplProvider);
      this.provideRuleApiProvider = DoubleCheck.provider(NetworkModule_ProvideRuleApiFactory.create(networkModuleParam, provideRetrofitProvider2));
      this.ruleRemoteDataSourceImplProvider = RuleRemoteDataSourceImpl_Factory.create(provideRuleApiProvider);
      this.provideRuleRemoteDataSourceProvider = DoubleCheck.provider((Provider) ruleRemoteDataSourceImplProvider);
    }

    /**
     * Runs after initialize4, since it reads provideRuleRemoteDataSourceProvider,
     * provideUserPreferenceStorageProvider and provideSocketManagerProvider assigned there.
     */
    private void initialize5(final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam) {
      this.provideRuleCacheProvider = DoubleCheck.provider((Provider) RuleCacheImpl_Factory.create());
      this.ruleRepositoryImplProvider = RuleRepositoryImpl_Factory.create(provideRuleRemoteDataSourceProvider, provideRuleCacheProvider);
      this.provideRuleRepositoryProvider = DoubleCheck.provider((Provider) ruleRepositoryImplProvider);
      this.firebaseProviderImplProvider = FirebaseProviderImpl_Factory.create(provideContextProvider);
      this.provideFirebaseProvider = DoubleCheck.provider((Provider) firebaseProviderImplProvider);
      // provideFirebaseTokenRepositoryProvider must already be assigned; the mediator shares the
      // scoped user preference storage with the Webim provider and the logout set.
      this.firebaseMediatorImplProvider = FirebaseMediatorImpl_Factory.create(provideFirebaseTokenRepositoryProvider, provideFirebaseProvider, provideUserPreferenceStorageProvider);
      this.provideFirebaseMediatorProvider = DoubleCheck.provider((Provider) firebaseMediatorImplProvider);
      this.analyticsManagerImplProvider = AnalyticsManagerImpl_Factory.create(provideContextProvider, provideRemoteConfigManagerProvider, provideApplicationConfigProvider);
      this.provideAnalyticsManagerProvider = DoubleCheck.provider((Provider) analyticsManagerImplProvider);
      // The clearable is given the whole database provider, not a single DAO.
      this.databaseClearableImplProvider = DatabaseClearableImpl_Factory.create(provideDatabaseProvider);
      this.provideCashpointTableClearableProvider = DoubleCheck.provider((Provider) databaseClearableImplProvider);
      // Wrapped without an interface binding; the Webim provider on the next line receives this
      // scoped instance.
      this.webimHackUtilsProvider = DoubleCheck.provider(WebimHackUtils_Factory.create(provideContextProvider));
      this.webimProviderImplProvider = WebimProviderImpl_Factory.create(provideContextProvider, provideUserPreferenceStorageProvider, webimHackUtilsProvider, provideRemoteConfigManagerProvider, provideGsonProvider);
      this.provideWebimProvider = DoubleCheck.provider((Provider) webimProviderImplProvider);
      this.appPreferenceStorageImplProvider = AppPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.provideAppPreferenceStorageProvider = DoubleCheck.provider((Provider) appPreferenceStorageImplProvider);
      // Must come after every provider passed here is assigned, and those are the scoped ones, so
      // any instance the module takes from them is the same one the rest of the graph holds.
      // Whatever is cleared through this set on logout is therefore cleared for all of its users.
      // The set itself is scoped: the module builds it once per component.
      this.provideLogoutClearableSetProvider = DoubleCheck.provider(LogoutModule_ProvideLogoutClearableSetFactory.create(logoutModuleParam, provideTokenPreferenceStorageProvider, provideUserPreferenceStorageProvider, provideFirebaseMediatorProvider, provideAnalyticsManagerProvider, provideCashpointTableClearableProvider, provideWebimProvider, provideAppPreferenceStorageProvider, provideSocketManagerProvider));
      this.repackerPreferenceStorageImplProvider = RepackerPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.provideRepackerPreferenceStorageProvider = DoubleCheck.provider((Provider) repackerPreferenceStorageImplProvider);
      this.fingerprintManagerImplProvider = FingerprintManagerImpl_Factory.create(provideContextProvider, provideRemoteConfigManagerProvider, provideApplicationConfigProvider);
      this.provideFingerprintManagerProvider = DoubleCheck.provider((Provider) fingerprintManagerImplProvider);
      this.growthbookManagerImplProvider = GrowthbookManagerImpl_Factory.create(provideApplicationConfigProvider, provideRemoteConfigManagerProvider, provideAnalyticsManagerProvider);
      this.provideGrowthbookManagerProvider = DoubleCheck.provider((Provider) growthbookManagerImplProvider);
      this.repackerDataProviderImplProvider = RepackerDataProviderImpl_Factory.create(provideContextProvider, provideGsonProvider);
      this.provideRepackerDataProvider = DoubleCheck.provider((Provider) repackerDataProviderImplProvider);
    }

    /**
     * Runs after initialize5, since the auth mediator reads provideLogoutClearableSetProvider,
     * provideRuleRepositoryProvider, provideFingerprintManagerProvider,
     * provideGrowthbookManagerProvider and provideRepackerDataProvider assigned there.
     * provideAuthRepositoryProvider and provideDictionaryRepositoryProvider must also be set
     * before this call.
     */
    private void initialize6(final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam) {
      // Sixteen dependencies are passed in the factory's parameter order; the factory signature
      // fixes that order, so swapping two providers of the same type would compile and wire the
      // wrong instance.
      this.authMediatorImplProvider = AuthMediatorImpl_Factory.create(provideAuthRepositoryProvider, provideFirebaseTokenRepositoryProvider, provideFranchiseeRepositoryProvider, provideDictionaryRepositoryProvider, provideRepackerRepositoryProvider, provideRuleRepositoryProvider, provideTokenProvider, provideFirebaseProvider, provideLogoutClearableSetProvider, provideUserPreferenceStorageProvider, provideTokenPreferenceStorageProvider, provideRepackerPreferenceStorageProvider, provideFingerprintManagerProvider, provideAnalyticsManagerProvider, provideGrowthbookManagerProvider, provideRepackerDataProvider);
      this.provideAuthMediatorProvider = DoubleCheck.provider((Provider) authMediatorImplProvider);
      this.updateRepositoryImplProvider = UpdateRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider, provideApplicationConfigProvider);
      this.provideUpdateRepositoryProvider = DoubleCheck.provider((Provider) updateRepositoryImplProvider);
      this.updateMediatorImplProvider = UpdateMediatorImpl_Factory.create(provideContextProvider, provideUpdateRepositoryProvider, provideApplicationConfigProvider, provideRemoteConfigManagerProvider, provideRepackerDataProvider);
      this.provideUpdateMediatorProvider = DoubleCheck.provider((Provider) updateMediatorImplProvider);
      // Network manager and update mediator are assigned before the single interactor because it
      // reads both fields; moving these below it stores null providers.
      this.networkManagerImplProvider = NetworkManagerImpl_Factory.create(provideContextProvider);
      this.provideNetworkManagerProvider = DoubleCheck.provider((Provider) networkManagerImplProvider);
      // The localisation, language and country mediator providers come from outside this method
      // and must already be assigned. The auth mediator passed here is the scoped instance built a
      // few lines above.
      this.singleInteractorImplProvider = SingleInteractorImpl_Factory.create(provideLocalisationMediatorProvider, provideLanguageMediatorProvider, provideCountryMediatorProvider, provideAuthMediatorProvider, provideUpdateMediatorProvider, provideNetworkManagerProvider, provideRemoteConfigManagerProvider, provideUserPreferenceStorageProvider);
      this.provideSingleInteractorProvider = DoubleCheck.provider((Provider) singleInteractorImplProvider);
      this.recaptchaInteractorImplProvider = RecaptchaInteractorImpl_Factory.create(provideLanguageMediatorProvider, provideLocalisationMediatorProvider, provideApplicationConfigProvider, provideRemoteConfigManagerProvider, provideNetworkManagerProvider, provideAnalyticsManagerProvider);
      this.provideRecaptchaInteractorProvider = DoubleCheck.provider((Provider) recaptchaInteractorImplProvider);
      this.deviceIdProviderImplProvider = DeviceIdProviderImpl_Factory.create(provideContextProvider);
      this.provideDeviceIdProvider = DoubleCheck.provider((Provider) deviceIdProviderImplProvider);
      this.provideUuidProvider = DoubleCheck.provider((Provider) UuidProviderImpl_Factory.create());
      this.preferenceStorageImplProvider = PreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.providePreferenceStorageProvider = DoubleCheck.provider((Provider) preferenceStorageImplProvider);
      // The device id, UUID and preference storage providers it reads are assigned just above, so
      // those lines must stay before this one.
      this.repackerMediatorImplProvider = RepackerMediatorImpl_Factory.create(provideDeviceIdProvider, provideUuidProvider, provideRepackerRepositoryProvider, providePreferenceStorageProvider, provideRepackerPreferenceStorageProvider, provideApplicationConfigProvider, provideRepackerDataProvider);
      this.provideRepackerMediatorProvider = DoubleCheck.provider((Provider) repackerMediatorImplProvider);
      // Depends on the scoped auth mediator from this method and the Firebase mediator from
      // initialize5, so both share instances with the logout and auth wiring.
      this.firebaseInteractorImplProvider = FirebaseInteractorImpl_Factory.create(provideAuthMediatorProvider, provideFirebaseMediatorProvider);
      this.provideFirebaseInteractorProvider = DoubleCheck.provider((Provider) firebaseInteractorImplProvider);
      // Same Retrofit provider as the repacker and rule APIs; the verification API is created
      // once, on first use.
      this.provideVerificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideVerificationApiFactory.create(networkModuleParam, provideRetrofitProvider2));
      this.verificationRemoteDataSourceImplProvider = VerificationRemoteDataSourceImpl_Factory.create(provideVerificationApiProvider);
      this.provideVerificationRemoteDataSourceProvider = DoubleCheck.provider((Provider) verificationRemoteDataSourceImplProvider);
      this.verificationRepositoryImplProvider = VerificationRepositoryImpl_Factory.create(provideVerificationRemoteDataSourceProvider);
    }
  }
}

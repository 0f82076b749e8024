package io.mbc.presentation.dagger.components;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.Provider;
import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.CashpointDao;
import io.mbc.data.database.dao.CountryDao;
import io.mbc.data.database.dao.CurrencyDao;
import io.mbc.data.database.dao.LanguageDao;
import io.mbc.data.database.dao.PhoneDao;
import io.mbc.data.database.dao.ProfileDao;
import io.mbc.data.database.dao.TranslationDao;
import io.mbc.data.managers.GrowthbookManagerImpl;
import io.mbc.data.managers.NetworkManagerImpl;
import io.mbc.data.managers.PhoneNumberManagerImpl;
import io.mbc.data.managers.SocketManagerImpl;
import io.mbc.data.managers.ValidationManagerImpl;
import io.mbc.data.mediators.LanguageMediatorImpl;
import io.mbc.data.mediators.LocalizationMediatorImpl;
import io.mbc.data.mediators.PhoneMediatorImpl;
import io.mbc.data.mediators.RepackerMediatorImpl;
import io.mbc.data.mediators.RuleMediatorImpl;
import io.mbc.data.mediators.TokenMediatorImpl;
import io.mbc.data.mediators.UpdateMediatorImpl;
import io.mbc.data.mediators.ValidationMediatorImpl;
import io.mbc.data.mediators.VerificationMediatorImpl;
import io.mbc.data.network.api.CoreApi;
import io.mbc.data.network.api.DictionaryApi;
import io.mbc.data.network.api.NotificationApi;
import io.mbc.data.network.api.RepackerApi;
import io.mbc.data.network.api.ReportApi;
import io.mbc.data.network.api.RuleApi;
import io.mbc.data.network.api.TokenApi;
import io.mbc.data.network.api.VerificationApi;
import io.mbc.data.network.interceptors.HeadersInterceptor;
import io.mbc.data.network.interceptors.TokenInterceptor;
import io.mbc.data.network.interceptors.UrlInterceptor;
import io.mbc.data.providers.RepackerDataProviderImpl;
import io.mbc.data.providers.TokenProviderImpl;
import io.mbc.data.providers.WebimProviderImpl;
import io.mbc.data.repositories.FranchiseeRepositoryImpl;
import io.mbc.data.repositories.LanguageRepositoryImpl;
import io.mbc.data.repositories.LocalizationRepositoryImpl;
import io.mbc.data.repositories.RepackerRepositoryImpl;
import io.mbc.data.repositories.RuleRepositoryImpl;
import io.mbc.data.repositories.TokenRepositoryImpl;
import io.mbc.data.repositories.UpdateRepositoryImpl;
import io.mbc.data.repositories.VerificationRepositoryImpl;
import io.mbc.data.sources.local.LanguageLocalDataSourceImpl;
import io.mbc.data.sources.local.LocalizationLocalDataSourceImpl;
import io.mbc.data.sources.local.PhoneLocalDataSourceImpl;
import io.mbc.data.sources.local.ProfileLocalDataSourceImpl;
import io.mbc.data.sources.local.UserLocalDataSourceImpl;
import io.mbc.data.sources.remote.LocalizationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.NotificationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RepackerRemoteDataSourceImpl;
import io.mbc.data.sources.remote.ReportRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RuleRemoteDataSourceImpl;
import io.mbc.data.sources.remote.SocketRemoteDataSourceImpl;
import io.mbc.data.sources.remote.VerificationRemoteDataSourceImpl;
import io.mbc.data.storage.PreferenceStorageImpl;
import io.mbc.data.storage.RepackerPreferenceStorageImpl;
import io.mbc.data.utils.WebimHackUtils;
import io.mbc.domain.caches.FranchiseeCache;
import io.mbc.domain.caches.LanguageCache;
import io.mbc.domain.caches.RuleCache;
import io.mbc.domain.caches.TranslationCache;
import io.mbc.domain.config.AppConfig;
import io.mbc.domain.database.DatabaseClearable;
import io.mbc.domain.interactors.recaptcha.RecaptchaInteractor;
import io.mbc.domain.interactors.recaptcha.impl.RecaptchaInteractorImpl;
import io.mbc.domain.interactors.services.FirebaseInteractor;
import io.mbc.domain.interactors.single.SingleInteractor;
import io.mbc.domain.interactors.single.impl.SingleInteractorImpl;
import io.mbc.domain.interfaces.OnLogoutClearable;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.ClipboardManager;
import io.mbc.domain.managers.FileManager;
import io.mbc.domain.managers.FingerprintManager;
import io.mbc.domain.managers.GrowthbookManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.PhoneNumberManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.managers.SocketManager;
import io.mbc.domain.managers.ValidationManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.CountryMediator;
import io.mbc.domain.mediators.CurrencyMediator;
import io.mbc.domain.mediators.FirebaseMediator;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.PhoneMediator;
import io.mbc.domain.mediators.RepackerMediator;
import io.mbc.domain.mediators.RuleMediator;
import io.mbc.domain.mediators.TokenMediator;
import io.mbc.domain.mediators.UpdateMediator;
import io.mbc.domain.mediators.ValidationMediator;
import io.mbc.domain.mediators.VerificationMediator;
import io.mbc.domain.providers.DeviceIdProvider;
import io.mbc.domain.providers.FirebaseProvider;
import io.mbc.domain.providers.PhoneNumberUtilProvider;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.providers.UuidProvider;
import io.mbc.domain.providers.WebimProvider;
import io.mbc.domain.repositories.AuthRepository;
import io.mbc.domain.repositories.CoreRepository;
import io.mbc.domain.repositories.CountryRepository;
import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.FirebaseRepository;
import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.repositories.LanguageRepository;
import io.mbc.domain.repositories.LocalizationRepository;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.repositories.RuleRepository;
import io.mbc.domain.repositories.TokenRepository;
import io.mbc.domain.repositories.UpdateRepository;
import io.mbc.domain.repositories.VerificationRepository;
import io.mbc.domain.sources.local.CashpointLocalDataSource;
import io.mbc.domain.sources.local.CountryLocalDataSource;
import io.mbc.domain.sources.local.CurrencyLocalDataSource;
import io.mbc.domain.sources.local.LanguageLocalDataSource;
import io.mbc.domain.sources.local.LocalizationLocalDataSource;
import io.mbc.domain.sources.local.PhoneLocalDataSource;
import io.mbc.domain.sources.local.ProfileLocalDataSource;
import io.mbc.domain.sources.local.UserLocalDataSource;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.DictionaryRemoteDataSource;
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource;
import io.mbc.domain.sources.remote.NotificationRemoteDataSource;
import io.mbc.domain.sources.remote.RepackerRemoteDataSource;
import io.mbc.domain.sources.remote.ReportRemoteDataSource;
import io.mbc.domain.sources.remote.RuleRemoteDataSource;
import io.mbc.domain.sources.remote.SocketRemoteDataSource;
import io.mbc.domain.sources.remote.VerificationRemoteDataSource;
import io.mbc.domain.storages.AppPreferenceStorage;
import io.mbc.domain.storages.KeyStorage;
import io.mbc.domain.storages.LanguagePreferenceStorage;
import io.mbc.domain.storages.PreferenceStorage;
import io.mbc.domain.storages.RepackerPreferenceStorage;
import io.mbc.domain.storages.TokenPreferenceStorage;
import io.mbc.domain.storages.UserPreferenceStorage;
import io.mbc.presentation.dagger.modules.AppModule;
import io.mbc.presentation.dagger.modules.LogoutModule;
import io.mbc.presentation.dagger.modules.NetworkModule;
import io.mbc.presentation.storage.LanguagePreferenceStorageImpl;
import io.mbc.presentation.storage.TokenPreferenceStorageImpl;
import io.mbc.presentation.storage.UserPreferenceStorageImpl;

import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the application-wide object graph. All wiring lives in the nested
 * implementation, and this outer class holds no state of its own.
 */
public final class DaggerAppComponent {
  /**
   * Holds one provider field per binding in the graph. The fields are neither final nor assigned
   * where they are declared. Each one gets its value during construction, so none may be read
   * before the constructor returns. The order in which the fields are declared does not matter,
   * but the order in which the initialize steps assign them does.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Points at this same instance. As a field initializer it is assigned before the constructor
     * body runs, so it is already non-null when the initialize steps start.
     */
    private final AppComponentImpl appComponentImpl = this;

    Provider<Context> provideContextProvider;

    Provider<AppDatabase> provideDatabaseProvider;

    /**
     * A single provider yields the whole Set<OnLogoutClearable> as one value, so consumers receive
     * the collection rather than its individual members.
     */
    Provider<Set<OnLogoutClearable>> provideLogoutClearableSetProvider;

    Provider<DatabaseClearable> provideCashpointTableClearableProvider;

    Provider<Gson> provideGsonProvider;

    /**
     * This client is a separate binding from provideOkHttpClientProvider2 below, even though both
     * have the same type. The same holds for the Gson and Retrofit fields and their counterparts
     * suffixed with 2. A consumer wired to one of them never sees the configuration of the other.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<AppPreferenceStorage> provideAppPreferenceStorageProvider;

    Provider<PreferenceStorage> providePreferenceStorageProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<TokenApi> provideTokenApiProvider;

    Provider<TokenInterceptor> tokenInterceptorProvider;

    /**
     * The concrete type and its interface each have their own field. Consumers typed against
     * TokenPreferenceStorage read the interface field on the next line, not this one.
     */
    Provider<TokenPreferenceStorageImpl> tokenPreferenceStorageImplProvider;

    Provider<TokenPreferenceStorage> provideTokenPreferenceStorageProvider;

    Provider<TokenProviderImpl> tokenProviderImplProvider;

    Provider<TokenProvider> provideTokenProvider;

    /**
     * This second OkHttpClient is declared after the token interceptor and token provider fields.
     * Together with provideGsonProvider2 and provideRetrofitProvider2, it is a separate binding
     * from the same-typed fields above. Whichever of the two Retrofit fields an API provider reads
     * decides which client its calls go through.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider2;

    Provider<Gson> provideGsonProvider2;

    Provider<Retrofit> provideRetrofitProvider2;

    Provider<AuthRepository> provideAuthRepositoryProvider;

    Provider<AuthMediator> provideAuthMediatorProvider;

    Provider<LanguageCache> provideLanguageCacheProvider;

    Provider<CountryMediator> provideCountryMediatorProvider;

    Provider<DeviceIdProvider> provideDeviceIdProvider;

    Provider<UuidProvider> provideUuidProvider;

    Provider<RuleApi> provideRuleApiProvider;

    Provider<RuleRemoteDataSourceImpl> ruleRemoteDataSourceImplProvider;

    Provider<RuleRemoteDataSource> provideRuleRemoteDataSourceProvider;

    Provider<RuleCache> provideRuleCacheProvider;

    Provider<RuleRepositoryImpl> ruleRepositoryImplProvider;

    Provider<RuleRepository> provideRuleRepositoryProvider;

    Provider<RuleMediatorImpl> ruleMediatorImplProvider;

    Provider<RuleMediator> provideRuleMediatorProvider;

    Provider<CoreApi> provideCoreApiProvider;

    Provider<CoreRepository> provideCoreRepositoryProvider;

    Provider<SingleInteractorImpl> singleInteractorImplProvider;

    Provider<SingleInteractor> provideSingleInteractorProvider;

    /**
     * Despite its name, this field holds the ValidationMediator binding. The concrete
     * ValidationMediatorImpl has its own field, validationMediatorImplProvider.
     */
    Provider<ValidationMediator> provideCoreMediatorProvider;

    Provider<UserLocalDataSourceImpl> userLocalDataSourceImplProvider;

    Provider<UserPreferenceStorageImpl> userPreferenceStorageImplProvider;

    Provider<UserPreferenceStorage> provideUserPreferenceStorageProvider;

    Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    Provider<CoreRemoteDataSource> provideCoreRemoteDataSourceProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<FirebaseProvider> provideFirebaseProvider;

    Provider<DictionaryRemoteDataSource> provideDictionaryRemoteDataSourceProvider;

    Provider<FirebaseRepository> provideFirebaseTokenRepositoryProvider;

    Provider<FirebaseMediator> provideFirebaseMediatorProvider;

    Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    Provider<FirebaseInteractor> provideFirebaseInteractorProvider;

    Provider<AppConfig> provideApplicationConfigProvider;

    Provider<TranslationDao> provideTranslationDaoProvider;

    Provider<LocalizationLocalDataSourceImpl> localizationLocalDataSourceImplProvider;

    Provider<LocalizationLocalDataSource> provideLocalizationLocalDataSourceProvider;

    Provider<TranslationCache> provideTranslationCacheProvider;

    Provider<LanguagePreferenceStorageImpl> languagePreferenceStorageImplProvider;

    /**
     * Despite its name, this field holds the LanguagePreferenceStorage binding. The concrete
     * LanguagePreferenceStorageImpl has its own field just above.
     */
    Provider<LanguagePreferenceStorage> provideTranslationsPreferenceStorageProvider;

    Provider<LocalizationRemoteDataSourceImpl> localizationRemoteDataSourceImplProvider;

    Provider<LocalizationRemoteDataSource> provideLocalizationRemoteDataSourceProvider;

    Provider<DictionaryApi> provideDictionaryApiProvider;

    Provider<DictionaryRepository> provideDictionaryRepositoryProvider;

    Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    Provider<LocalizationRepositoryImpl> localizationRepositoryImplProvider;

    Provider<CountryRepository> provideCountryRepositoryProvider;

    Provider<LocalizationRepository> provideLocalisationRepositoryProvider;

    Provider<LanguageRepository> provideLanguageRepositoryProvider;

    Provider<LanguageMediatorImpl> languageMediatorImplProvider;

    Provider<LanguageMediator> provideLanguageMediatorProvider;

    Provider<RepackerApi> provideRepackerApiProvider;

    Provider<RepackerPreferenceStorageImpl> repackerPreferenceStorageImplProvider;

    Provider<RepackerPreferenceStorage> provideRepackerPreferenceStorageProvider;

    Provider<RepackerRemoteDataSourceImpl> repackerRemoteDataSourceImplProvider;

    Provider<RepackerRemoteDataSource> provideRepackerRemoteDataSourceProvider;

    Provider<FranchiseeRepositoryImpl> franchiseeRepositoryImplProvider;

    Provider<FranchiseeCache> provideFranchiseeCacheProvider;

    Provider<FranchiseeRepository> provideFranchiseeRepositoryProvider;

    Provider<RepackerRepositoryImpl> repackerRepositoryImplProvider;

    Provider<RepackerRepository> provideRepackerRepositoryProvider;

    Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

    Provider<TokenRepository> provideTokenRepositoryProvider;

    Provider<RepackerMediatorImpl> repackerMediatorImplProvider;

    Provider<TokenMediatorImpl> tokenMediatorImplProvider;

    Provider<TokenMediator> provideTokenMediatorProvider;

    Provider<RepackerMediator> provideRepackerMediatorProvider;

    Provider<RecaptchaInteractorImpl> recaptchaInteractorImplProvider;

    Provider<RecaptchaInteractor> provideRecaptchaInteractorProvider;

    Provider<ClipboardManager> provideClipboardManagerProvider;

    Provider<FileManager> provideFileHelperProvider;

    Provider<KeyStorage> provideKeyStorageProvider;

    Provider<FingerprintManager> provideFingerprintManagerProvider;

    Provider<RepackerDataProviderImpl> repackerDataProviderImplProvider;

    Provider<RepackerDataProvider> provideRepackerDataProvider;

    Provider<WebimHackUtils> webimHackUtilsProvider;

    Provider<WebimProviderImpl> webimProviderImplProvider;

    Provider<WebimProvider> provideWebimProvider;

    Provider<NetworkManagerImpl> networkManagerImplProvider;

    Provider<NetworkManager> provideNetworkManagerProvider;

    Provider<HeadersInterceptor> headersInterceptorProvider;

    Provider<SocketRemoteDataSourceImpl> socketRemoteDataSourceImplProvider;

    Provider<SocketRemoteDataSource> provideSocketRemoteDataSourceProvider;

    Provider<UrlInterceptor> urlInterceptorProvider;

    Provider<NotificationApi> provideNotificationsApiProvider;

    Provider<NotificationRemoteDataSourceImpl> notificationRemoteDataSourceImplProvider;

    Provider<NotificationRemoteDataSource> provideNotificationRemoteDataSourceProvider;

    Provider<VerificationApi> provideVerificationApiProvider;

    Provider<VerificationRemoteDataSourceImpl> verificationRemoteDataSourceImplProvider;

    Provider<VerificationRemoteDataSource> provideVerificationRemoteDataSourceProvider;

    Provider<VerificationRepositoryImpl> verificationRepositoryImplProvider;

    Provider<VerificationRepository> provideVerificationRepositoryProvider;

    Provider<PhoneLocalDataSourceImpl> phoneLocalDataSourceImplProvider;

    Provider<PhoneLocalDataSource> providePhoneLocalDataSourceProvider;

    Provider<PhoneMediatorImpl> phoneMediatorImplProvider;

    Provider<PhoneMediator> providePhoneMediatorProvider;

    Provider<GrowthbookManagerImpl> growthbookManagerImplProvider;

    Provider<GrowthbookManager> provideGrowthbookManagerProvider;

    Provider<VerificationMediatorImpl> verificationMediatorImplProvider;

    Provider<VerificationMediator> provideVerificationMediatorProvider;

    Provider<UpdateRepositoryImpl> updateRepositoryImplProvider;

    Provider<UpdateRepository> provideUpdateRepositoryProvider;

    Provider<UpdateMediatorImpl> updateMediatorImplProvider;

    Provider<UpdateMediator> provideUpdateMediatorProvider;

    Provider<ValidationMediatorImpl> validationMediatorImplProvider;

    Provider<CurrencyMediator> provideCurrencyMediatorProvider;

    Provider<CurrencyLocalDataSource> provideCurrencyLocalDataSourceProvider;

    Provider<PreferenceStorageImpl> preferenceStorageImplProvider;

    Provider<ProfileDao> provideProfileDaoProvider;

    Provider<ProfileLocalDataSourceImpl> profileLocalDataSourceImplProvider;

    Provider<ProfileLocalDataSource> provideProfileLocalDataSourceProvider;

    Provider<ReportApi> provideReportApiProvider;

    Provider<ReportRemoteDataSourceImpl> reportRemoteDataSourceImplProvider;

    Provider<ReportRemoteDataSource> provideReportRemoteDataSourceProvider;

    Provider<FranchiseeMediator> provideFranchiseeMediatorProvider;

    Provider<LanguageDao> provideLanguageDaoProvider;

    Provider<LanguageLocalDataSourceImpl> languageLocalDataSourceImplProvider;

    Provider<LanguageLocalDataSource> provideLanguageLocalDataSourceProvider;

    Provider<LocalizationMediatorImpl> localizationMediatorImplProvider;

    Provider<LocalizationMediator> provideLocalisationMediatorProvider;

    Provider<CurrencyDao> provideCurrenciesDaoProvider;

    Provider<CountryDao> provideCountriesDaoProvider;

    Provider<CountryLocalDataSource> provideCountryLocalDataSourceProvider;

    Provider<PhoneNumberUtilProvider> providePhoneNumberUtilProvider;

    Provider<PhoneDao> providePhoneDaoProvider;

    Provider<PhoneNumberManagerImpl> phoneNumberManagerImplProvider;

    Provider<PhoneNumberManager> providePhoneNumberManagerProvider;

    Provider<ValidationManagerImpl> validationManagerImplProvider;

    Provider<ValidationManager> provideValidationManagerProvider;

    Provider<SocketManagerImpl> socketManagerImplProvider;

    Provider<SocketManager> provideSocketManagerProvider;

    Provider<CashpointDao> provideCashpointDaoProvider;

    Provider<CashpointLocalDataSource> provideCashpointLocalDataSourceProvider;

    /**
     * Wires every provider field before the component can be used. All four modules are passed to
     * every initialize step, whether or not that step needs them. Nothing in this constructor
     * checks the modules for null.
     */
    AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        NetworkModule.TokenRefreshModule tokenRefreshModuleParam, LogoutModule logoutModuleParam) {
      // The seven steps must run in this order. A later step can pass a provider field assigned by
      // an earlier step into a new provider. A field read before its own step has run is still
      // null at that point. Reordering the calls, or moving an assignment into a later step, would
      // therefore wire a null dependency into the graph. A new binding belongs in a step that
      // comes after every step assigning something it depends on.
      initialize(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize2(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize3(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize4(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize5(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize6(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize7(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
    }

  }
}

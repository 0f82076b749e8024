package io.mbc.presentation.dagger.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.mbc.data.caches.DictionaryCache_Factory;
import io.mbc.data.caches.LanguageCacheImpl_Factory;
import io.mbc.data.caches.TranslationCacheImpl_Factory;
import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.CountryDao;
import io.mbc.data.database.dao.LanguageDao;
import io.mbc.data.database.dao.TranslationDao;
import io.mbc.data.managers.PhoneNumberManagerImpl;
import io.mbc.data.managers.PhoneNumberManagerImpl_Factory;
import io.mbc.data.managers.RemoteConfigManagerImpl_Factory;
import io.mbc.data.mediators.CountryMediatorImpl;
import io.mbc.data.mediators.CountryMediatorImpl_Factory;
import io.mbc.data.mediators.LanguageMediatorImpl;
import io.mbc.data.mediators.LanguageMediatorImpl_Factory;
import io.mbc.data.mediators.LocalizationMediatorImpl;
import io.mbc.data.mediators.LocalizationMediatorImpl_Factory;
import io.mbc.data.mediators.TokenMediatorImpl;
import io.mbc.data.mediators.TokenMediatorImpl_Factory;
import io.mbc.data.network.api.CoreApi;
import io.mbc.data.network.api.DictionaryApi;
import io.mbc.data.network.api.TokenApi;
import io.mbc.data.network.interceptors.ErrorInterceptor;
import io.mbc.data.network.interceptors.ErrorInterceptor_Factory;
import io.mbc.data.network.interceptors.HeadersInterceptor;
import io.mbc.data.network.interceptors.HeadersInterceptor_Factory;
import io.mbc.data.network.interceptors.TokenInterceptor;
import io.mbc.data.network.interceptors.TokenInterceptor_Factory;
import io.mbc.data.network.interceptors.UrlInterceptor;
import io.mbc.data.network.interceptors.UrlInterceptor_Factory;
import io.mbc.data.providers.PhoneNumberUtilsProviderImpl_Factory;
import io.mbc.data.providers.TokenProviderImpl;
import io.mbc.data.providers.TokenProviderImpl_Factory;
import io.mbc.data.repositories.AuthRepositoryImpl;
import io.mbc.data.repositories.AuthRepositoryImpl_Factory;
import io.mbc.data.repositories.CountryRepositoryImpl;
import io.mbc.data.repositories.CountryRepositoryImpl_Factory;
import io.mbc.data.repositories.DictionaryRepositoryImpl;
import io.mbc.data.repositories.DictionaryRepositoryImpl_Factory;
import io.mbc.data.repositories.FirebaseRepositoryImpl;
import io.mbc.data.repositories.FirebaseRepositoryImpl_Factory;
import io.mbc.data.repositories.LanguageRepositoryImpl;
import io.mbc.data.repositories.LanguageRepositoryImpl_Factory;
import io.mbc.data.repositories.LocalizationRepositoryImpl;
import io.mbc.data.repositories.LocalizationRepositoryImpl_Factory;
import io.mbc.data.repositories.TokenRepositoryImpl;
import io.mbc.data.repositories.TokenRepositoryImpl_Factory;
import io.mbc.data.sources.local.CountryLocalDataSourceImpl;
import io.mbc.data.sources.local.CountryLocalDataSourceImpl_Factory;
import io.mbc.data.sources.local.CurrencyLocalDataSourceImpl;
import io.mbc.data.sources.local.CurrencyLocalDataSourceImpl_Factory;
import io.mbc.data.sources.local.LanguageLocalDataSourceImpl;
import io.mbc.data.sources.local.LanguageLocalDataSourceImpl_Factory;
import io.mbc.data.sources.local.LocalizationLocalDataSourceImpl;
import io.mbc.data.sources.local.LocalizationLocalDataSourceImpl_Factory;
import io.mbc.data.sources.local.PhoneLocalDataSourceImpl;
import io.mbc.data.sources.local.PhoneLocalDataSourceImpl_Factory;
import io.mbc.data.sources.remote.CoreRemoteDataSourceImpl;
import io.mbc.data.sources.remote.CoreRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.DictionaryRemoteDataSourceImpl;
import io.mbc.data.sources.remote.DictionaryRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.LocalizationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.LocalizationRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.NotificationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.NotificationRemoteDataSourceImpl_Factory;
import io.mbc.domain.caches.LanguageCache;
import io.mbc.domain.caches.TranslationCache;
import io.mbc.domain.config.AppConfig;
import io.mbc.domain.managers.PhoneNumberManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.TokenMediator;
import io.mbc.domain.providers.PhoneNumberUtilProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.repositories.AuthRepository;
import io.mbc.domain.repositories.LanguageRepository;
import io.mbc.domain.repositories.LocalizationRepository;
import io.mbc.domain.repositories.TokenRepository;
import io.mbc.domain.sources.local.LanguageLocalDataSource;
import io.mbc.domain.sources.local.LocalizationLocalDataSource;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.DictionaryRemoteDataSource;
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource;
import io.mbc.domain.storages.KeyStorage;
import io.mbc.domain.storages.LanguagePreferenceStorage;
import io.mbc.domain.storages.TokenPreferenceStorage;
import io.mbc.presentation.dagger.modules.AppModule;
import io.mbc.presentation.dagger.modules.AppModule_ProvideApplicationConfigFactory;
import io.mbc.presentation.dagger.modules.AppModule_ProvideContextFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideCountriesDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideCurrenciesDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideDatabaseFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideLanguageDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvidePhoneDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideTranslationDaoFactory;
import io.mbc.presentation.dagger.modules.LogoutModule;
import io.mbc.presentation.dagger.modules.NetworkModule;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideCoreApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideDictionaryApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideGsonFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideNotificationsApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideGsonFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideRetrofitFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideTokenApiFactory;
import io.mbc.presentation.storage.KeyStorageImpl_Factory;
import io.mbc.presentation.storage.LanguagePreferenceStorageImpl;
import io.mbc.presentation.storage.LanguagePreferenceStorageImpl_Factory;
import io.mbc.presentation.storage.TokenPreferenceStorageImpl;
import io.mbc.presentation.storage.TokenPreferenceStorageImpl_Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {

    /**
     * Holds one provider per binding. The interface-typed fields wrapped in DoubleCheck return the
     * same instance for the life of the component. The *Impl fields build a new instance on every
     * get().
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<AuthRepositoryImpl> authRepositoryImplProvider;

        Provider<CoreRemoteDataSourceImpl> coreRemoteDataSourceImplProvider;

        Provider<CountryLocalDataSourceImpl> countryLocalDataSourceImplProvider;

        Provider<CountryMediatorImpl> countryMediatorImplProvider;

        Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

        Provider<CurrencyLocalDataSourceImpl> currencyLocalDataSourceImplProvider;

        Provider<DictionaryRemoteDataSourceImpl> dictionaryRemoteDataSourceImplProvider;

        Provider<DictionaryRepositoryImpl> dictionaryRepositoryImplProvider;

        Provider<ErrorInterceptor> errorInterceptorProvider;

        Provider<FirebaseRepositoryImpl> firebaseRepositoryImplProvider;

        Provider<HeadersInterceptor> headersInterceptorProvider;

        Provider<LanguageLocalDataSourceImpl> languageLocalDataSourceImplProvider;

        Provider<LanguageMediatorImpl> languageMediatorImplProvider;

        Provider<LanguagePreferenceStorageImpl> languagePreferenceStorageImplProvider;

        Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

        Provider<LocalizationLocalDataSourceImpl> localizationLocalDataSourceImplProvider;

        Provider<LocalizationMediatorImpl> localizationMediatorImplProvider;

        Provider<LocalizationRemoteDataSourceImpl> localizationRemoteDataSourceImplProvider;

        Provider<LocalizationRepositoryImpl> localizationRepositoryImplProvider;

        Provider<NotificationRemoteDataSourceImpl> notificationRemoteDataSourceImplProvider;

        Provider<PhoneLocalDataSourceImpl> phoneLocalDataSourceImplProvider;

        Provider<PhoneNumberManagerImpl> phoneNumberManagerImplProvider;

        Provider<AppConfig> provideApplicationConfigProvider;

        Provider<AuthRepository> provideAuthRepositoryProvider;

        Provider<Context> provideContextProvider;

        Provider<CoreApi> provideCoreApiProvider;

        Provider<CoreRemoteDataSource> provideCoreRemoteDataSourceProvider;

        Provider<CountryDao> provideCountriesDaoProvider;

        Provider<AppDatabase> provideDatabaseProvider;

        Provider<DictionaryApi> provideDictionaryApiProvider;

        Provider<DictionaryRemoteDataSource> provideDictionaryRemoteDataSourceProvider;

        /**
         * Gson from NetworkModule, used by the main chain. provideGsonProvider2 belongs to the
         * token-refresh chain.
         */
        Provider<Gson> provideGsonProvider;

        Provider<Gson> provideGsonProvider2;

        Provider<KeyStorage> provideKeyStorageProvider;

        Provider<LanguageCache> provideLanguageCacheProvider;

        Provider<LanguageDao> provideLanguageDaoProvider;

        Provider<LanguageLocalDataSource> provideLanguageLocalDataSourceProvider;

        Provider<LanguageMediator> provideLanguageMediatorProvider;

        Provider<LanguageRepository> provideLanguageRepositoryProvider;

        Provider<LocalizationMediator> provideLocalisationMediatorProvider;

        Provider<LocalizationRepository> provideLocalisationRepositoryProvider;

        Provider<LocalizationLocalDataSource> provideLocalizationLocalDataSourceProvider;

        Provider<LocalizationRemoteDataSource> provideLocalizationRemoteDataSourceProvider;

        /**
         * Despite the numbering, this is the token-refresh client, the one without the token
         * interceptor. provideOkHttpClientProvider2 is the main client.
         */
        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider2;

        Provider<PhoneNumberManager> providePhoneNumberManagerProvider;

        Provider<PhoneNumberUtilProvider> providePhoneNumberUtilProvider;

        Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

        /**
         * Token-refresh Retrofit, used only for TokenApi. provideRetrofitProvider2 serves every
         * other API.
         */
        Provider<Retrofit> provideRetrofitProvider;

        Provider<Retrofit> provideRetrofitProvider2;

        Provider<TokenApi> provideTokenApiProvider;

        Provider<TokenMediator> provideTokenMediatorProvider;

        Provider<TokenPreferenceStorage> provideTokenPreferenceStorageProvider;

        Provider<TokenProvider> provideTokenProvider;

        Provider<TokenRepository> provideTokenRepositoryProvider;

        Provider<TranslationCache> provideTranslationCacheProvider;

        Provider<TranslationDao> provideTranslationDaoProvider;

        Provider<LanguagePreferenceStorage> provideTranslationsPreferenceStorageProvider;

        Provider<TokenInterceptor> tokenInterceptorProvider;

        Provider<TokenMediatorImpl> tokenMediatorImplProvider;

        Provider<TokenPreferenceStorageImpl> tokenPreferenceStorageImplProvider;

        Provider<TokenProviderImpl> tokenProviderImplProvider;

        Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

        Provider<UrlInterceptor> urlInterceptorProvider;

        // Raw (Provider) casts bind an implementation provider to its interface type.
        private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
                final NetworkModule.TokenRefreshModule tokenRefreshModuleParam, final LogoutModule logoutModuleParam) {
            // Context and database are wrapped in DoubleCheck, so every DAO below comes from one
            // AppDatabase per component. It is built lazily on first use, under a lock. Each field
            // is assigned before any factory that reads it is created, because create() receives
            // the field's current value. Moving a line above its dependency passes null.
            this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
            this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(provideContextProvider));
            // DAO providers are unscoped, so each get() asks the single database for its DAO
            // again.
            this.provideLanguageDaoProvider = DatabaseModule_ProvideLanguageDaoFactory.create(provideDatabaseProvider);
            // The *Impl factories are unscoped and build a new instance on each get(). Code that
            // needs one shared instance goes through the DoubleCheck-wrapped interface provider
            // assigned on the next line.
            this.languageLocalDataSourceImplProvider = LanguageLocalDataSourceImpl_Factory.create(provideLanguageDaoProvider);
            this.provideLanguageLocalDataSourceProvider = DoubleCheck.provider((Provider) languageLocalDataSourceImplProvider);
            this.provideApplicationConfigProvider = DoubleCheck.provider(AppModule_ProvideApplicationConfigFactory.create(appModuleParam));
            // One KeyStorage instance is shared by the language and token preference storages
            // below.
            this.provideKeyStorageProvider = DoubleCheck.provider((Provider) KeyStorageImpl_Factory.create());
            this.languagePreferenceStorageImplProvider = LanguagePreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
            this.provideTranslationsPreferenceStorageProvider = DoubleCheck.provider((Provider) languagePreferenceStorageImplProvider);
            this.tokenPreferenceStorageImplProvider = TokenPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
            this.provideTokenPreferenceStorageProvider = DoubleCheck.provider((Provider) tokenPreferenceStorageImplProvider);
            // This Gson is shared by the token provider, the error interceptor and the main
            // Retrofit. The refresh Retrofit uses its own Gson from TokenRefreshModule.
            this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
            this.tokenProviderImplProvider = TokenProviderImpl_Factory.create(provideTokenPreferenceStorageProvider, provideGsonProvider);
            this.provideTokenProvider = DoubleCheck.provider((Provider) tokenProviderImplProvider);
            // The headers interceptor reads app config, the language preference storage and the
            // token provider. All three are singletons, so every headers interceptor instance sees
            // the same state.
            this.headersInterceptorProvider = HeadersInterceptor_Factory.create(provideApplicationConfigProvider, provideTranslationsPreferenceStorageProvider, provideTokenProvider);
            this.provideRemoteConfigManagerProvider = DoubleCheck.provider((Provider) RemoteConfigManagerImpl_Factory.create());
            this.urlInterceptorProvider = UrlInterceptor_Factory.create(provideRemoteConfigManagerProvider);
            this.errorInterceptorProvider = ErrorInterceptor_Factory.create(provideGsonProvider);
            // This client, used for token refresh, gets the headers, URL and error interceptors
            // but not the token interceptor. The token interceptor needs the token mediator, which
            // needs the token repository, which needs the TokenApi built on this client. Adding
            // the token interceptor here would make the graph depend on itself.
            this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory.create(tokenRefreshModuleParam, headersInterceptorProvider, urlInterceptorProvider, errorInterceptorProvider));
            this.provideGsonProvider2 = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideGsonFactory.create(tokenRefreshModuleParam));
            this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideRetrofitFactory.create(tokenRefreshModuleParam, provideOkHttpClientProvider, provideGsonProvider2));
            // TokenApi is the only service built on the refresh Retrofit.
            this.provideTokenApiProvider = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideTokenApiFactory.create(tokenRefreshModuleParam, provideRetrofitProvider));
            this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(provideTokenApiProvider, provideTokenProvider);
            this.provideTokenRepositoryProvider = DoubleCheck.provider((Provider) tokenRepositoryImplProvider);
            // tokenMediatorImplProvider is only wrapped in initialize2, so initialize must run
            // before initialize2.
            this.tokenMediatorImplProvider = TokenMediatorImpl_Factory.create(provideTokenRepositoryProvider);
        }

        /**
         * Runs after initialize and reads fields it sets: the context, database, Gson, token
         * provider and the headers, URL and error interceptors. Calling it first would pass null
         * providers to the factories here.
         */
        private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam,
                final NetworkModule.TokenRefreshModule tokenRefreshModuleParam, final LogoutModule logoutModuleParam) {
            // The token mediator must be scoped before the token interceptor factory is created,
            // because create() receives this field's current value. Leaving it unassigned here
            // would pass a null provider to the interceptor.
            this.provideTokenMediatorProvider = DoubleCheck.provider((Provider) tokenMediatorImplProvider);
            this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideTokenMediatorProvider, provideTokenProvider);
            // The main client is the only one with the token interceptor. It reuses the headers,
            // URL and error interceptor factories from the refresh client. Those factories are
            // unscoped, so building this client asks them for new interceptor instances.
            this.provideOkHttpClientProvider2 = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, headersInterceptorProvider, tokenInterceptorProvider, urlInterceptorProvider, errorInterceptorProvider));
            // Main Retrofit. The localization, dictionary, core and notification APIs are all
            // built from it, so their calls pass through the token interceptor.
            this.provideRetrofitProvider2 = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider2, provideGsonProvider));
            this.localizationRemoteDataSourceImplProvider = LocalizationRemoteDataSourceImpl_Factory.create(provideRetrofitProvider2);
            this.provideLocalizationRemoteDataSourceProvider = DoubleCheck.provider((Provider) localizationRemoteDataSourceImplProvider);
            this.provideLanguageCacheProvider = DoubleCheck.provider((Provider) LanguageCacheImpl_Factory.create());
            // The language and localization repositories share the single localization remote data
            // source.
            this.languageRepositoryImplProvider = LanguageRepositoryImpl_Factory.create(provideLanguageLocalDataSourceProvider, provideLocalizationRemoteDataSourceProvider, provideLanguageCacheProvider);
            this.provideLanguageRepositoryProvider = DoubleCheck.provider((Provider) languageRepositoryImplProvider);
            this.provideTranslationDaoProvider = DatabaseModule_ProvideTranslationDaoFactory.create(provideDatabaseProvider);
            this.localizationLocalDataSourceImplProvider = LocalizationLocalDataSourceImpl_Factory.create(provideTranslationDaoProvider);
            this.provideLocalizationLocalDataSourceProvider = DoubleCheck.provider((Provider) localizationLocalDataSourceImplProvider);
            this.provideTranslationCacheProvider = DoubleCheck.provider((Provider) TranslationCacheImpl_Factory.create());
            this.localizationRepositoryImplProvider = LocalizationRepositoryImpl_Factory.create(provideLocalizationLocalDataSourceProvider, provideLocalizationRemoteDataSourceProvider, provideTranslationCacheProvider);
            this.provideLocalisationRepositoryProvider = DoubleCheck.provider((Provider) localizationRepositoryImplProvider);
            // The localization mediator takes both the language and localization repositories, so
            // both must be assigned above this line.
            this.localizationMediatorImplProvider = LocalizationMediatorImpl_Factory.create(provideLanguageRepositoryProvider, provideLocalisationRepositoryProvider);
            this.provideLocalisationMediatorProvider = DoubleCheck.provider((Provider) localizationMediatorImplProvider);
            // The language mediator shares the language repository and language preference storage
            // singletons with the localization mediator and headers interceptor.
            this.languageMediatorImplProvider = LanguageMediatorImpl_Factory.create(provideContextProvider, provideLanguageRepositoryProvider, provideTranslationsPreferenceStorageProvider);
            this.provideLanguageMediatorProvider = DoubleCheck.provider((Provider) languageMediatorImplProvider);
            this.provideDictionaryApiProvider = DoubleCheck.provider(NetworkModule_ProvideDictionaryApiFactory.create(networkModuleParam, provideRetrofitProvider2));
            this.providePhoneNumberUtilProvider = DoubleCheck.provider((Provider) PhoneNumberUtilsProviderImpl_Factory.create());
            this.phoneNumberManagerImplProvider = PhoneNumberManagerImpl_Factory.create(providePhoneNumberUtilProvider);
            this.providePhoneNumberManagerProvider = DoubleCheck.provider((Provider) phoneNumberManagerImplProvider);
            this.dictionaryRemoteDataSourceImplProvider = DictionaryRemoteDataSourceImpl_Factory.create(provideDictionaryApiProvider, providePhoneNumberManagerProvider);
            this.provideDictionaryRemoteDataSourceProvider = DoubleCheck.provider((Provider) dictionaryRemoteDataSourceImplProvider);
        }

        /**
         * Runs after initialize2, since it reads the database, the main Retrofit and the
         * dictionary remote data source set there.
         */
        private void initialize3(final AppModule appModuleParam, final NetworkModule networkModuleParam,
                final NetworkModule.TokenRefreshModule tokenRefreshModuleParam, final LogoutModule logoutModuleParam) {
            this.provideCountriesDaoProvider = DatabaseModule_ProvideCountriesDaoFactory.create(provideDatabaseProvider);
            this.countryLocalDataSourceImplProvider = CountryLocalDataSourceImpl_Factory.create(provideCountriesDaoProvider);
            this.provideCountryLocalDataSourceProvider = DoubleCheck.provider((Provider) countryLocalDataSourceImplProvider);
            this.providePhoneDaoProvider = DatabaseModule_ProvidePhoneDaoFactory.create(provideDatabaseProvider);
            this.phoneLocalDataSourceImplProvider = PhoneLocalDataSourceImpl_Factory.create(providePhoneDaoProvider);
            this.providePhoneLocalDataSourceProvider = DoubleCheck.provider((Provider) phoneLocalDataSourceImplProvider);
            this.provideCurrenciesDaoProvider = DatabaseModule_ProvideCurrenciesDaoFactory.create(provideDatabaseProvider);
            this.currencyLocalDataSourceImplProvider = CurrencyLocalDataSourceImpl_Factory.create(provideCurrenciesDaoProvider);
            this.provideCurrencyLocalDataSourceProvider = DoubleCheck.provider((Provider) currencyLocalDataSourceImplProvider);
            // DictionaryCache_Factory is passed unscoped, so each new DictionaryRepositoryImpl
            // gets its own cache. Through the scoped provider on the next line, only one
            // repository, and so one cache, is made.
            this.dictionaryRepositoryImplProvider = DictionaryRepositoryImpl_Factory.create(provideDictionaryRemoteDataSourceProvider, provideCountryLocalDataSourceProvider, providePhoneLocalDataSourceProvider, provideCurrencyLocalDataSourceProvider, DictionaryCache_Factory.create());
            this.provideDictionaryRepositoryProvider = DoubleCheck.provider((Provider) dictionaryRepositoryImplProvider);
            this.provideCoreApiProvider = DoubleCheck.provider(NetworkModule_ProvideCoreApiFactory.create(networkModuleParam, provideRetrofitProvider2));
            this.coreRemoteDataSourceImplProvider = CoreRemoteDataSourceImpl_Factory.create(provideCoreApiProvider);
            this.provideCoreRemoteDataSourceProvider = DoubleCheck.provider((Provider) coreRemoteDataSourceImplProvider);
            // The country and auth repositories share the single core remote data source, and so
            // one CoreApi.
            this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider);
            this.provideCountryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
            this.countryMediatorImplProvider = CountryMediatorImpl_Factory.create(provideDictionaryRepositoryProvider, provideCountryRepositoryProvider);
            this.provideCountryMediatorProvider = DoubleCheck.provider((Provider) countryMediatorImplProvider);
            this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider);
            this.provideAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
            this.provideNotificationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsApiFactory.create(networkModuleParam, provideRetrofitProvider2));
            this.notificationRemoteDataSourceImplProvider = NotificationRemoteDataSourceImpl_Factory.create(provideNotificationsApiProvider);
            this.provideNotificationRemoteDataSourceProvider = DoubleCheck.provider((Provider) notificationRemoteDataSourceImplProvider);
            this.firebaseRepositoryImplProvider = FirebaseRepositoryImpl_Factory.create(provideNotificationRemoteDataSourceProvider);
            this.provideFirebaseTokenRepositoryProvider = DoubleCheck.provider((Provider) firebaseRepositoryImplProvider);
        }
    }
}

/*
 * Builds and holds the app's object graph as a tree of components. AppComponentImpl is created by
 * Builder and owns the app-wide providers: database, preference storages, the two HTTP stacks,
 * repositories, mediators and managers. It hands out auth, update and general children and, per
 * franchisee id, a main component; the main component hands out home (with its tariff child),
 * cashout, refill, promo code, profile, notification, rule, contact and support children. Each
 * child keeps references to its ancestors and reads their provider fields directly, so interactors
 * in a child share the ancestors' single mediator and repository instances. Providers wrapped in
 * DoubleCheck create their object on the first get() and return that same object afterwards, while
 * every view model getter builds a new view model. The initialize methods must assign fields in
 * their current order, because each factory keeps the provider objects it is given at creation
 * time.
 */
package io.mbc.presentation.dagger.components;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.mbc.data.caches.CashoutCacheImpl_Factory;
import io.mbc.data.caches.DepositCacheImpl_Factory;
import io.mbc.data.caches.DictionaryCache_Factory;
import io.mbc.data.caches.FranchiseeCacheImpl_Factory;
import io.mbc.data.caches.LanguageCacheImpl_Factory;
import io.mbc.data.caches.NotificationCacheImpl_Factory;
import io.mbc.data.caches.PromocodeCacheImpl_Factory;
import io.mbc.data.caches.RefillPlayerCacheImpl_Factory;
import io.mbc.data.caches.RuleCacheImpl_Factory;
import io.mbc.data.caches.TariffCacheImpl_Factory;
import io.mbc.data.caches.TransactionCacheImpl_Factory;
import io.mbc.data.caches.TranslationCacheImpl_Factory;
import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.clearables.DatabaseClearableImpl;
import io.mbc.data.database.clearables.DatabaseClearableImpl_Factory;
import io.mbc.data.database.dao.CashpointDao;
import io.mbc.data.database.dao.CountryDao;
import io.mbc.data.database.dao.CurrencyDao;
import io.mbc.data.database.dao.LanguageDao;
import io.mbc.data.database.dao.PhoneDao;
import io.mbc.data.database.dao.ProfileDao;
import io.mbc.data.database.dao.TranslationDao;
import io.mbc.data.managers.AnalyticsManagerImpl;
import io.mbc.data.managers.AnalyticsManagerImpl_Factory;
import io.mbc.data.managers.ClipboardManagerImpl;
import io.mbc.data.managers.ClipboardManagerImpl_Factory;
import io.mbc.data.managers.FingerprintManagerImpl;
import io.mbc.data.managers.FingerprintManagerImpl_Factory;
import io.mbc.data.managers.GrowthbookManagerImpl;
import io.mbc.data.managers.GrowthbookManagerImpl_Factory;
import io.mbc.data.managers.NetworkManagerImpl;
import io.mbc.data.managers.NetworkManagerImpl_Factory;
import io.mbc.data.managers.PhoneNumberManagerImpl;
import io.mbc.data.managers.PhoneNumberManagerImpl_Factory;
import io.mbc.data.managers.RemoteConfigManagerImpl_Factory;
import io.mbc.data.managers.SocketManagerImpl;
import io.mbc.data.managers.SocketManagerImpl_Factory;
import io.mbc.data.managers.ValidationManagerImpl;
import io.mbc.data.managers.ValidationManagerImpl_Factory;
import io.mbc.data.mappers.WebimMapper_Factory;
import io.mbc.data.mediators.AuthMediatorImpl;
import io.mbc.data.mediators.AuthMediatorImpl_Factory;
import io.mbc.data.mediators.BadgeMediatorImpl;
import io.mbc.data.mediators.BadgeMediatorImpl_Factory;
import io.mbc.data.mediators.CashoutMediatorImpl;
import io.mbc.data.mediators.CashoutMediatorImpl_Factory;
import io.mbc.data.mediators.CashpointMediatorImpl;
import io.mbc.data.mediators.CashpointMediatorImpl_Factory;
import io.mbc.data.mediators.CountryMediatorImpl;
import io.mbc.data.mediators.CountryMediatorImpl_Factory;
import io.mbc.data.mediators.CurrencyMediatorImpl;
import io.mbc.data.mediators.CurrencyMediatorImpl_Factory;
import io.mbc.data.mediators.DepositMediatorImpl;
import io.mbc.data.mediators.DepositMediatorImpl_Factory;
import io.mbc.data.mediators.FirebaseMediatorImpl;
import io.mbc.data.mediators.FirebaseMediatorImpl_Factory;
import io.mbc.data.mediators.FranchiseeMediatorImpl;
import io.mbc.data.mediators.FranchiseeMediatorImpl_Factory;
import io.mbc.data.mediators.GreenbackMediatorImpl;
import io.mbc.data.mediators.GreenbackMediatorImpl_Factory;
import io.mbc.data.mediators.LanguageMediatorImpl;
import io.mbc.data.mediators.LanguageMediatorImpl_Factory;
import io.mbc.data.mediators.LocalizationMediatorImpl;
import io.mbc.data.mediators.LocalizationMediatorImpl_Factory;
import io.mbc.data.mediators.NotificationMediatorImpl;
import io.mbc.data.mediators.NotificationMediatorImpl_Factory;
import io.mbc.data.mediators.PhoneMediatorImpl;
import io.mbc.data.mediators.PhoneMediatorImpl_Factory;
import io.mbc.data.mediators.PromoCodeMediatorImpl;
import io.mbc.data.mediators.PromoCodeMediatorImpl_Factory;
import io.mbc.data.mediators.RefillPlayerMediatorImpl;
import io.mbc.data.mediators.RefillPlayerMediatorImpl_Factory;
import io.mbc.data.mediators.RegistrationMediatorImpl;
import io.mbc.data.mediators.RegistrationMediatorImpl_Factory;
import io.mbc.data.mediators.RepackerMediatorImpl;
import io.mbc.data.mediators.RepackerMediatorImpl_Factory;
import io.mbc.data.mediators.RuleMediatorImpl;
import io.mbc.data.mediators.RuleMediatorImpl_Factory;
import io.mbc.data.mediators.TariffMediatorImpl;
import io.mbc.data.mediators.TariffMediatorImpl_Factory;
import io.mbc.data.mediators.TokenMediatorImpl;
import io.mbc.data.mediators.TokenMediatorImpl_Factory;
import io.mbc.data.mediators.TransactionMediatorImpl;
import io.mbc.data.mediators.TransactionMediatorImpl_Factory;
import io.mbc.data.mediators.UpdateMediatorImpl;
import io.mbc.data.mediators.UpdateMediatorImpl_Factory;
import io.mbc.data.mediators.ValidationMediatorImpl;
import io.mbc.data.mediators.ValidationMediatorImpl_Factory;
import io.mbc.data.mediators.VerificationMediatorImpl;
import io.mbc.data.mediators.VerificationMediatorImpl_Factory;
import io.mbc.data.mediators.WebimMediatorImpl;
import io.mbc.data.mediators.WebimMediatorImpl_Factory;
import io.mbc.data.network.api.CoreApi;
import io.mbc.data.network.api.DictionaryApi;
import io.mbc.data.network.api.GreenbackApi;
import io.mbc.data.network.api.NotificationApi;
import io.mbc.data.network.api.RegistrationApi;
import io.mbc.data.network.api.RepackerApi;
import io.mbc.data.network.api.ReportApi;
import io.mbc.data.network.api.RuleApi;
import io.mbc.data.network.api.TokenApi;
import io.mbc.data.network.api.VerificationApi;
import io.mbc.data.network.interceptors.ErrorInterceptor;
import io.mbc.data.network.interceptors.ErrorInterceptor_Factory;
import io.mbc.data.network.interceptors.HeadersInterceptor;
import io.mbc.data.network.interceptors.HeadersInterceptor_Factory;
import io.mbc.data.network.interceptors.TokenInterceptor;
import io.mbc.data.network.interceptors.TokenInterceptor_Factory;
import io.mbc.data.network.interceptors.UrlInterceptor;
import io.mbc.data.network.interceptors.UrlInterceptor_Factory;
import io.mbc.data.providers.DeviceIdProviderImpl;
import io.mbc.data.providers.DeviceIdProviderImpl_Factory;
import io.mbc.data.providers.PhoneNumberUtilsProviderImpl_Factory;
import io.mbc.data.providers.RepackerDataProviderImpl;
import io.mbc.data.providers.RepackerDataProviderImpl_Factory;
import io.mbc.data.providers.TokenProviderImpl;
import io.mbc.data.providers.TokenProviderImpl_Factory;
import io.mbc.data.providers.UuidProviderImpl_Factory;
import io.mbc.data.providers.WebimProviderImpl;
import io.mbc.data.providers.WebimProviderImpl_Factory;
import io.mbc.data.repositories.AuthRepositoryImpl;
import io.mbc.data.repositories.AuthRepositoryImpl_Factory;
import io.mbc.data.repositories.CashoutRepositoryImpl;
import io.mbc.data.repositories.CashoutRepositoryImpl_Factory;
import io.mbc.data.repositories.CoreRepositoryImpl;
import io.mbc.data.repositories.CoreRepositoryImpl_Factory;
import io.mbc.data.repositories.CountryRepositoryImpl;
import io.mbc.data.repositories.CountryRepositoryImpl_Factory;
import io.mbc.data.repositories.DepositRepositoryImpl;
import io.mbc.data.repositories.DepositRepositoryImpl_Factory;
import io.mbc.data.repositories.DictionaryRepositoryImpl;
import io.mbc.data.repositories.DictionaryRepositoryImpl_Factory;
import io.mbc.data.repositories.FirebaseRepositoryImpl;
import io.mbc.data.repositories.FirebaseRepositoryImpl_Factory;
import io.mbc.data.repositories.FranchiseeRepositoryImpl;
import io.mbc.data.repositories.FranchiseeRepositoryImpl_Factory;
import io.mbc.data.repositories.GreenbackRepositoryImpl;
import io.mbc.data.repositories.GreenbackRepositoryImpl_Factory;
import io.mbc.data.repositories.LanguageRepositoryImpl;
import io.mbc.data.repositories.LanguageRepositoryImpl_Factory;
import io.mbc.data.repositories.LocalizationRepositoryImpl;
import io.mbc.data.repositories.LocalizationRepositoryImpl_Factory;
import io.mbc.data.repositories.NotificationRepositoryImpl;
import io.mbc.data.repositories.NotificationRepositoryImpl_Factory;
import io.mbc.data.repositories.PromoCodeRepositoryImpl;
import io.mbc.data.repositories.PromoCodeRepositoryImpl_Factory;
import io.mbc.data.repositories.RefillPlayerRepositoryImpl;
import io.mbc.data.repositories.RefillPlayerRepositoryImpl_Factory;
import io.mbc.data.repositories.RegistrationRepositoryImpl;
import io.mbc.data.repositories.RegistrationRepositoryImpl_Factory;
import io.mbc.data.repositories.RepackerRepositoryImpl;
import io.mbc.data.repositories.RepackerRepositoryImpl_Factory;
import io.mbc.data.repositories.RuleRepositoryImpl;
import io.mbc.data.repositories.RuleRepositoryImpl_Factory;
import io.mbc.data.repositories.TariffRepositoryImpl;
import io.mbc.data.repositories.TariffRepositoryImpl_Factory;
import io.mbc.data.repositories.TokenRepositoryImpl;
import io.mbc.data.repositories.TokenRepositoryImpl_Factory;
import io.mbc.data.repositories.TransactionRepositoryImpl;
import io.mbc.data.repositories.TransactionRepositoryImpl_Factory;
import io.mbc.data.repositories.UpdateRepositoryImpl;
import io.mbc.data.repositories.UpdateRepositoryImpl_Factory;
import io.mbc.data.repositories.VerificationRepositoryImpl;
import io.mbc.data.repositories.VerificationRepositoryImpl_Factory;
import io.mbc.data.repositories.WebimRepositoryImpl;
import io.mbc.data.repositories.WebimRepositoryImpl_Factory;
import io.mbc.data.sources.local.CashpointLocalDataSourceImpl;
import io.mbc.data.sources.local.CashpointLocalDataSourceImpl_Factory;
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
import io.mbc.data.sources.local.ProfileLocalDataSourceImpl;
import io.mbc.data.sources.local.ProfileLocalDataSourceImpl_Factory;
import io.mbc.data.sources.local.UserLocalDataSourceImpl;
import io.mbc.data.sources.local.UserLocalDataSourceImpl_Factory;
import io.mbc.data.sources.remote.CoreRemoteDataSourceImpl;
import io.mbc.data.sources.remote.CoreRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.DictionaryRemoteDataSourceImpl;
import io.mbc.data.sources.remote.DictionaryRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.GreenbackRemoteDataSourceImpl;
import io.mbc.data.sources.remote.GreenbackRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.LocalizationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.LocalizationRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.NotificationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.NotificationRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.RegistrationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RegistrationRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.RepackerRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RepackerRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.ReportRemoteDataSourceImpl;
import io.mbc.data.sources.remote.ReportRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.RuleRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RuleRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.SocketRemoteDataSourceImpl;
import io.mbc.data.sources.remote.SocketRemoteDataSourceImpl_Factory;
import io.mbc.data.sources.remote.VerificationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.VerificationRemoteDataSourceImpl_Factory;
import io.mbc.data.storage.AppPreferenceStorageImpl;
import io.mbc.data.storage.AppPreferenceStorageImpl_Factory;
import io.mbc.data.storage.PreferenceStorageImpl;
import io.mbc.data.storage.PreferenceStorageImpl_Factory;
import io.mbc.data.storage.RepackerPreferenceStorageImpl;
import io.mbc.data.storage.RepackerPreferenceStorageImpl_Factory;
import io.mbc.data.utils.WebimHackUtils;
import io.mbc.data.utils.WebimHackUtils_Factory;
import io.mbc.domain.caches.CashoutCache;
import io.mbc.domain.caches.DepositCache;
import io.mbc.domain.caches.FranchiseeCache;
import io.mbc.domain.caches.LanguageCache;
import io.mbc.domain.caches.NotificationCache;
import io.mbc.domain.caches.PromocodeCache;
import io.mbc.domain.caches.RefillPlayerCache;
import io.mbc.domain.caches.RuleCache;
import io.mbc.domain.caches.TariffCache;
import io.mbc.domain.caches.TransactionCache;
import io.mbc.domain.caches.TranslationCache;
import io.mbc.domain.config.AppConfig;
import io.mbc.domain.database.DatabaseClearable;
import io.mbc.domain.interactors.auth.AccountBlockedInteractor;
import io.mbc.domain.interactors.auth.AuthInteractor;
import io.mbc.domain.interactors.auth.PasswordCreateInteractor;
import io.mbc.domain.interactors.auth.PasswordCreatedInteractor;
import io.mbc.domain.interactors.auth.SignInInteractor;
import io.mbc.domain.interactors.auth.SignUpInteractor;
import io.mbc.domain.interactors.auth.SignUpOtpInteractor;
import io.mbc.domain.interactors.auth.SignUpSuccessInteractor;
import io.mbc.domain.interactors.auth.TfaInteractor;
import io.mbc.domain.interactors.auth.impl.AccountBlockedInteractorImpl;
import io.mbc.domain.interactors.auth.impl.AccountBlockedInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.AuthInteractorImpl;
import io.mbc.domain.interactors.auth.impl.AuthInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.PasswordCreateInteractorImpl;
import io.mbc.domain.interactors.auth.impl.PasswordCreateInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.PasswordCreatedInteractorImpl;
import io.mbc.domain.interactors.auth.impl.PasswordCreatedInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.SignInInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignInInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.SignUpInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignUpInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.SignUpOtpInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignUpOtpInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.SignUpSuccessInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignUpSuccessInteractorImpl_Factory;
import io.mbc.domain.interactors.auth.impl.TfaInteractorImpl;
import io.mbc.domain.interactors.auth.impl.TfaInteractorImpl_Factory;
import io.mbc.domain.interactors.cashout.CashoutCanceledInteractor;
import io.mbc.domain.interactors.cashout.CashoutDeleteInteractor;
import io.mbc.domain.interactors.cashout.CashoutErrorInteractor;
import io.mbc.domain.interactors.cashout.CashoutListInteractor;
import io.mbc.domain.interactors.cashout.CashoutSuccessInteractor;
import io.mbc.domain.interactors.cashout.impl.CashoutCanceledInteractorImpl;
import io.mbc.domain.interactors.cashout.impl.CashoutCanceledInteractorImpl_Factory;
import io.mbc.domain.interactors.cashout.impl.CashoutDeleteInteractorImpl;
import io.mbc.domain.interactors.cashout.impl.CashoutDeleteInteractorImpl_Factory;
import io.mbc.domain.interactors.cashout.impl.CashoutErrorInteractorImpl;
import io.mbc.domain.interactors.cashout.impl.CashoutErrorInteractorImpl_Factory;
import io.mbc.domain.interactors.cashout.impl.CashoutListInteractorImpl;
import io.mbc.domain.interactors.cashout.impl.CashoutListInteractorImpl_Factory;
import io.mbc.domain.interactors.cashout.impl.CashoutSuccessInteractorImpl;
import io.mbc.domain.interactors.cashout.impl.CashoutSuccessInteractorImpl_Factory;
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
import io.mbc.domain.interactors.cashpoint.impl.CashpointPickerInteractorImpl;
import io.mbc.domain.interactors.cashpoint.impl.CashpointPickerInteractorImpl_Factory;
import io.mbc.domain.interactors.contact.ContactInteractor;
import io.mbc.domain.interactors.contact.impl.ContactInteractorImpl;
import io.mbc.domain.interactors.contact.impl.ContactInteractorImpl_Factory;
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
import io.mbc.domain.interactors.main.impl.MainInteractorImpl;
import io.mbc.domain.interactors.main.impl.MainInteractorImpl_Factory;
import io.mbc.domain.interactors.notification.NotificationCardInteractor;
import io.mbc.domain.interactors.notification.NotificationListInteractor;
import io.mbc.domain.interactors.notification.impl.NotificationCardInteractorImpl;
import io.mbc.domain.interactors.notification.impl.NotificationCardInteractorImpl_Factory;
import io.mbc.domain.interactors.notification.impl.NotificationListInteractorImpl;
import io.mbc.domain.interactors.notification.impl.NotificationListInteractorImpl_Factory;
import io.mbc.domain.interactors.password.PasswordRecoveryFrozenInteractor;
import io.mbc.domain.interactors.password.PasswordRecoveryInteractor;
import io.mbc.domain.interactors.password.PasswordRecoveryOtpInteractor;
import io.mbc.domain.interactors.password.PasswordRecoverySuccessInteractor;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryFrozenInteractorImpl;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryFrozenInteractorImpl_Factory;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryInteractorImpl;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryInteractorImpl_Factory;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryOtpInteractorImpl;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryOtpInteractorImpl_Factory;
import io.mbc.domain.interactors.password.impl.PasswordRecoverySuccessInteractorImpl;
import io.mbc.domain.interactors.password.impl.PasswordRecoverySuccessInteractorImpl_Factory;
import io.mbc.domain.interactors.period.PeriodInteractor;
import io.mbc.domain.interactors.period.impl.PeriodInteractorImpl;
import io.mbc.domain.interactors.period.impl.PeriodInteractorImpl_Factory;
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
import io.mbc.domain.interactors.promocode.PromoCodeListInteractor;
import io.mbc.domain.interactors.promocode.PromoCodeSuccessInteractor;
import io.mbc.domain.interactors.promocode.impl.PromoCodeCashpointInteractorImpl;
import io.mbc.domain.interactors.promocode.impl.PromoCodeCashpointInteractorImpl_Factory;
import io.mbc.domain.interactors.promocode.impl.PromoCodeListInteractorImpl;
import io.mbc.domain.interactors.promocode.impl.PromoCodeListInteractorImpl_Factory;
import io.mbc.domain.interactors.promocode.impl.PromoCodeSuccessInteractorImpl;
import io.mbc.domain.interactors.promocode.impl.PromoCodeSuccessInteractorImpl_Factory;
import io.mbc.domain.interactors.recaptcha.RecaptchaInteractor;
import io.mbc.domain.interactors.recaptcha.impl.RecaptchaInteractorImpl;
import io.mbc.domain.interactors.recaptcha.impl.RecaptchaInteractorImpl_Factory;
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
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmedInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerFailedInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerFormInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerSortPickerInteractor;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCancelInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCancelInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCanceledInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCanceledInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmedInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmedInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFailedInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFailedInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFormInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFormInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerSortPickerInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerSortPickerInteractorImpl_Factory;
import io.mbc.domain.interactors.report.ReportFormInteractor;
import io.mbc.domain.interactors.report.ReportSuccessInteractor;
import io.mbc.domain.interactors.report.impl.ReportFormInteractorImpl;
import io.mbc.domain.interactors.report.impl.ReportFormInteractorImpl_Factory;
import io.mbc.domain.interactors.report.impl.ReportSuccessInteractorImpl;
import io.mbc.domain.interactors.report.impl.ReportSuccessInteractorImpl_Factory;
import io.mbc.domain.interactors.reward.RewardFormInteractor;
import io.mbc.domain.interactors.reward.impl.RewardFormInteractorImpl;
import io.mbc.domain.interactors.reward.impl.RewardFormInteractorImpl_Factory;
import io.mbc.domain.interactors.rule.RuleAcceptInteractor;
import io.mbc.domain.interactors.rule.RuleItemInteractor;
import io.mbc.domain.interactors.rule.RuleListInteractor;
import io.mbc.domain.interactors.rule.impl.RuleAcceptInteractorImpl;
import io.mbc.domain.interactors.rule.impl.RuleAcceptInteractorImpl_Factory;
import io.mbc.domain.interactors.rule.impl.RuleItemInteractorImpl;
import io.mbc.domain.interactors.rule.impl.RuleItemInteractorImpl_Factory;
import io.mbc.domain.interactors.rule.impl.RuleListInteractorImpl;
import io.mbc.domain.interactors.rule.impl.RuleListInteractorImpl_Factory;
import io.mbc.domain.interactors.services.FirebaseInteractor;
import io.mbc.domain.interactors.services.impl.FirebaseInteractorImpl;
import io.mbc.domain.interactors.services.impl.FirebaseInteractorImpl_Factory;
import io.mbc.domain.interactors.single.SingleInteractor;
import io.mbc.domain.interactors.single.impl.SingleInteractorImpl;
import io.mbc.domain.interactors.single.impl.SingleInteractorImpl_Factory;
import io.mbc.domain.interactors.tariff.TariffInteractor;
import io.mbc.domain.interactors.tariff.impl.TariffInteractorImpl;
import io.mbc.domain.interactors.tariff.impl.TariffInteractorImpl_Factory;
import io.mbc.domain.interactors.update.UpdateAvailableInteractor;
import io.mbc.domain.interactors.update.UpdateDownloadInteractor;
import io.mbc.domain.interactors.update.impl.UpdateAvailableInteractorImpl;
import io.mbc.domain.interactors.update.impl.UpdateAvailableInteractorImpl_Factory;
import io.mbc.domain.interactors.update.impl.UpdateDownloadInteractorImpl;
import io.mbc.domain.interactors.update.impl.UpdateDownloadInteractorImpl_Factory;
import io.mbc.domain.interactors.webim.SupportChatInteractor;
import io.mbc.domain.interactors.webim.SupportFileDeleteInteractor;
import io.mbc.domain.interactors.webim.impl.SupportChatInteractorImpl;
import io.mbc.domain.interactors.webim.impl.SupportChatInteractorImpl_Factory;
import io.mbc.domain.interactors.webim.impl.SupportFileDeleteInteractorImpl;
import io.mbc.domain.interactors.webim.impl.SupportFileDeleteInteractorImpl_Factory;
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
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.CashoutMediator;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.CountryMediator;
import io.mbc.domain.mediators.CurrencyMediator;
import io.mbc.domain.mediators.DepositMediator;
import io.mbc.domain.mediators.FirebaseMediator;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.GreenbackMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.NotificationMediator;
import io.mbc.domain.mediators.PhoneMediator;
import io.mbc.domain.mediators.PromoCodeMediator;
import io.mbc.domain.mediators.RefillPlayerMediator;
import io.mbc.domain.mediators.RegistrationMediator;
import io.mbc.domain.mediators.RepackerMediator;
import io.mbc.domain.mediators.RuleMediator;
import io.mbc.domain.mediators.TariffMediator;
import io.mbc.domain.mediators.TokenMediator;
import io.mbc.domain.mediators.TransactionMediator;
import io.mbc.domain.mediators.UpdateMediator;
import io.mbc.domain.mediators.ValidationMediator;
import io.mbc.domain.mediators.VerificationMediator;
import io.mbc.domain.mediators.WebimMediator;
import io.mbc.domain.providers.DeviceIdProvider;
import io.mbc.domain.providers.FirebaseProvider;
import io.mbc.domain.providers.PhoneNumberUtilProvider;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.providers.UuidProvider;
import io.mbc.domain.providers.WebimProvider;
import io.mbc.domain.repositories.AuthRepository;
import io.mbc.domain.repositories.CashoutRepository;
import io.mbc.domain.repositories.CoreRepository;
import io.mbc.domain.repositories.CountryRepository;
import io.mbc.domain.repositories.DepositRepository;
import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.FirebaseRepository;
import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.repositories.GreenbackRepository;
import io.mbc.domain.repositories.LanguageRepository;
import io.mbc.domain.repositories.LocalizationRepository;
import io.mbc.domain.repositories.NotificationRepository;
import io.mbc.domain.repositories.PromoCodeRepository;
import io.mbc.domain.repositories.RefillPlayerRepository;
import io.mbc.domain.repositories.RegistrationRepository;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.repositories.RuleRepository;
import io.mbc.domain.repositories.TariffRepository;
import io.mbc.domain.repositories.TokenRepository;
import io.mbc.domain.repositories.TransactionRepository;
import io.mbc.domain.repositories.UpdateRepository;
import io.mbc.domain.repositories.VerificationRepository;
import io.mbc.domain.repositories.WebimRepository;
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
import io.mbc.domain.sources.remote.GreenbackRemoteDataSource;
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource;
import io.mbc.domain.sources.remote.NotificationRemoteDataSource;
import io.mbc.domain.sources.remote.RegistrationRemoteDataSource;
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
import io.mbc.presentation.App;
import io.mbc.presentation.App_RepackerInjector_MembersInjector;
import io.mbc.presentation.dagger.components.auth.AuthComponent;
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
import io.mbc.presentation.dagger.components.updater.UpdateComponent;
import io.mbc.presentation.dagger.modules.AppModule;
import io.mbc.presentation.dagger.modules.AppModule_ProvideApplicationConfigFactory;
import io.mbc.presentation.dagger.modules.AppModule_ProvideContextFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideCashpointDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideCountriesDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideCurrenciesDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideDatabaseFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideLanguageDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvidePhoneDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideProfileDaoFactory;
import io.mbc.presentation.dagger.modules.DatabaseModule_ProvideTranslationDaoFactory;
import io.mbc.presentation.dagger.modules.LogoutModule;
import io.mbc.presentation.dagger.modules.LogoutModule_ProvideLogoutClearableSetFactory;
import io.mbc.presentation.dagger.modules.NetworkModule;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideCoreApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideDictionaryApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideGsonFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideNotificationsApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideRepackerApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideReportApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideRuleApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideVerificationApiFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideGsonFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideRetrofitFactory;
import io.mbc.presentation.dagger.modules.NetworkModule_TokenRefreshModule_ProvideTokenApiFactory;
import io.mbc.presentation.dagger.modules.auth.AuthModule;
import io.mbc.presentation.dagger.modules.auth.AuthModule_NetworkManager_ProvideRegistrationApiFactory;
import io.mbc.presentation.dagger.modules.main.refill.cashpoint.RefillCashpointModule;
import io.mbc.presentation.dagger.modules.main.refill.cashpoint.RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory;
import io.mbc.presentation.managers.FileManagerImpl;
import io.mbc.presentation.managers.FileManagerImpl_Factory;
import io.mbc.presentation.providers.FirebaseProviderImpl;
import io.mbc.presentation.providers.FirebaseProviderImpl_Factory;
import io.mbc.presentation.services.FirebaseService;
import io.mbc.presentation.services.FirebaseService_MembersInjector;
import io.mbc.presentation.storage.KeyStorageImpl_Factory;
import io.mbc.presentation.storage.LanguagePreferenceStorageImpl;
import io.mbc.presentation.storage.LanguagePreferenceStorageImpl_Factory;
import io.mbc.presentation.storage.TokenPreferenceStorageImpl;
import io.mbc.presentation.storage.TokenPreferenceStorageImpl_Factory;
import io.mbc.presentation.storage.UserPreferenceStorageImpl;
import io.mbc.presentation.storage.UserPreferenceStorageImpl_Factory;
import io.mbc.presentation.ui.account.blocked.AccountBlockedViewModel;
import io.mbc.presentation.ui.auth.AuthViewModel;
import io.mbc.presentation.ui.auth.password.create.PasswordCreateViewModel;
import io.mbc.presentation.ui.auth.password.created.PasswordCreatedViewModel;
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryViewModel;
import io.mbc.presentation.ui.auth.password.recovery.frozen.PasswordRecoveryFrozenViewModel;
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpViewModel;
import io.mbc.presentation.ui.auth.password.recovery.success.PasswordRecoverySuccessViewModel;
import io.mbc.presentation.ui.auth.sign.in.SignInViewModel;
import io.mbc.presentation.ui.auth.sign.up.SignUpViewModel;
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpViewModel;
import io.mbc.presentation.ui.auth.sign.up.success.SignUpSuccessViewModel;
import io.mbc.presentation.ui.auth.tfa.TfaViewModel;
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateViewModel;
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedViewModel;
import io.mbc.presentation.ui.cashpoint.locked.CashpointLockedViewModel;
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerViewModel;
import io.mbc.presentation.ui.contact.ContactViewModel;
import io.mbc.presentation.ui.general.connection.absent.ConnectionAbsentViewModel;
import io.mbc.presentation.ui.general.connection.slow.ConnectionSlowViewModel;
import io.mbc.presentation.ui.general.error.ErrorViewModel;
import io.mbc.presentation.ui.general.language.LanguagePickerViewModel;
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectViewModel;
import io.mbc.presentation.ui.main.MainViewModel;
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteViewModel;
import io.mbc.presentation.ui.main.cashout.deleted.CashoutDeletedViewModel;
import io.mbc.presentation.ui.main.cashout.error.CashoutErrorViewModel;
import io.mbc.presentation.ui.main.cashout.list.CashoutListViewModel;
import io.mbc.presentation.ui.main.cashout.success.CashoutSuccessViewModel;
import io.mbc.presentation.ui.main.home.HomeViewModel;
import io.mbc.presentation.ui.main.notification.card.NotificationCardViewModel;
import io.mbc.presentation.ui.main.notification.list.NotificationListViewModel;
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointViewModel;
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListViewModel;
import io.mbc.presentation.ui.main.promo.code.success.PromoCodeSuccessViewModel;
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelViewModel;
import io.mbc.presentation.ui.main.refill.player.canceled.RefillPlayerCanceledViewModel;
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmViewModel;
import io.mbc.presentation.ui.main.refill.player.confirmed.RefillPlayerConfirmedViewModel;
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedViewModel;
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormViewModel;
import io.mbc.presentation.ui.main.refill.player.sort.picker.RefillPlayerSortPickerViewModel;
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptViewModel;
import io.mbc.presentation.ui.main.rule.item.RuleItemViewModel;
import io.mbc.presentation.ui.main.rule.list.RuleListViewModel;
import io.mbc.presentation.ui.main.support.chat.SupportChatViewModel;
import io.mbc.presentation.ui.main.support.file.delete.SupportFileDeleteViewModel;
import io.mbc.presentation.ui.main.tariff.TariffViewModel;
import io.mbc.presentation.ui.period.PeriodViewModel;
import io.mbc.presentation.ui.profile.form.ProfileViewModel;
import io.mbc.presentation.ui.recaptcha.RecaptchaViewModel;
import io.mbc.presentation.ui.refill.agent.form.RefillAgentViewModel;
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListViewModel;
import io.mbc.presentation.ui.refill.failed.RefillFailedViewModel;
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormViewModel;
import io.mbc.presentation.ui.refill.success.RefillSuccessViewModel;
import io.mbc.presentation.ui.refill.usdt.confirm.RefillUsdtConfirmViewModel;
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormViewModel;
import io.mbc.presentation.ui.refill.usdt.type.RefillUsdtWalletTypeViewModel;
import io.mbc.presentation.ui.report.form.ReportFormViewModel;
import io.mbc.presentation.ui.report.success.ReportSuccessViewModel;
import io.mbc.presentation.ui.reward.form.RewardFormViewModel;
import io.mbc.presentation.ui.single.SingleViewModel;
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormViewModel;
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeViewModel;
import io.mbc.presentation.ui.tfa.enable.form.TfaEnableFormViewModel;
import io.mbc.presentation.ui.update.available.UpdateAvailableViewModel;
import io.mbc.presentation.ui.update.downloading.UpdateDownloadingViewModel;
import io.mbc.presentation.ui.warning.form.WarningMainViewModel;
import java.util.Set;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Has no state of its own. All component classes are private nested classes, so outside code
 * reaches them only through AppComponent and the child component interfaces returned by the
 * builder methods.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Private, so builder() is the only way to obtain a graph.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on each call. Two graphs built this way share nothing: each
  // AppComponentImpl has its own DoubleCheck providers and so its own AppDatabase object, HTTP
  // clients, caches and mediators.
  public static Builder builder() {
    return new Builder();
  }

  // Component for the update screens. Its only parent is the app component, and the only things it
  // creates itself are its two interactors, each kept once per UpdateComponentImpl.
  private static final class UpdateComponentImpl implements UpdateComponent {
    /**
     * This interface-typed field is wrapped in DoubleCheck, so it is the one the getters use. The
     * unscoped updateAvailableInteractorImplProvider below would build a new
     * UpdateAvailableInteractorImpl on every get().
     */
    Provider<UpdateAvailableInteractor> provideUpdateAvailableInteractorProvider;

    Provider<UpdateDownloadInteractor> provideUpdateDownloadInteractorProvider;

    Provider<UpdateAvailableInteractorImpl> updateAvailableInteractorImplProvider;

    Provider<UpdateDownloadInteractorImpl> updateDownloadInteractorImplProvider;

    private final UpdateComponentImpl updateComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent before initialize() runs, because initialize() reads the parent's provider
     * fields. Those fields are already assigned, since a child builder can only be obtained from a
     * fully constructed AppComponentImpl.
     */
    UpdateComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * Each pair creates the Impl factory first and then wraps it, so DoubleCheck receives a
     * non-null delegate. Swapping the two lines would pass the still-unassigned field.
     */
    private void initialize() {
      // Only this interactor receives the update mediator. Both interactors share the app-wide
      // localisation and language mediators, the network manager and the analytics manager.
      this.updateAvailableInteractorImplProvider = UpdateAvailableInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideUpdateMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideUpdateAvailableInteractorProvider = DoubleCheck.provider((Provider) updateAvailableInteractorImplProvider);
      this.updateDownloadInteractorImplProvider = UpdateDownloadInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideUpdateDownloadInteractorProvider = DoubleCheck.provider((Provider) updateDownloadInteractorImplProvider);
    }

    @Override
    public UpdateAvailableViewModel getUpdateAvailableViewModel() {
      // Worked case: two calls on one component give two view models that share one interactor. A
      // second UpdateComponent built through updateBuilder() would give a third view model with a
      // different interactor.
      return new UpdateAvailableViewModel(provideUpdateAvailableInteractorProvider.get());
    }

    @Override
    public UpdateDownloadingViewModel getUpdateDownloadingViewModel() {
      return new UpdateDownloadingViewModel(provideUpdateDownloadInteractorProvider.get());
    }
  }

  // Holds only the parent. Every build() creates a new UpdateComponentImpl, so interactor
  // instances are never carried over from one build to the next.
  private static final class UpdateComponentBuilder implements UpdateComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private UpdateComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UpdateComponent build() {
      return new UpdateComponentImpl(appComponentImpl);
    }
  }

  // Tariff screens. This component sits under the home component because the tariff mediator lives
  // there, so tariff interactors built under one HomeComponentImpl share its TariffMediator and,
  // through the repository, its TariffCache.
  private static final class TariffComponentImpl implements TariffComponent {
    Provider<TariffInteractor> provideTariffInteractorProvider;

    Provider<TariffInteractorImpl> tariffInteractorImplProvider;

    private final TariffComponentImpl tariffComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final HomeComponentImpl homeComponentImpl;

    /**
     * Keeps all three ancestors. initialize() reads the app component for the common services and
     * the home component for the tariff mediator.
     */
    TariffComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        HomeComponentImpl homeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.homeComponentImpl = homeComponentImpl;
      initialize();
    }

    private void initialize() {
      // homeComponentImpl.provideTariffMediatorProvider is already assigned at this point, because
      // HomeComponentImpl's constructor finishes before tariffBuilder() can be called on it.
      this.tariffInteractorImplProvider = TariffInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, homeComponentImpl.provideTariffMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideTariffInteractorProvider = DoubleCheck.provider((Provider) tariffInteractorImplProvider);
    }

    @Override
    public TariffViewModel getTariffViewModel() {
      return new TariffViewModel(provideTariffInteractorProvider.get());
    }
  }

  // Created by HomeComponentImpl.tariffBuilder(), where the home component passes itself in. Each
  // tariff component is therefore tied to the home component that produced the builder.
  private static final class TariffComponentBuilder implements TariffComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final HomeComponentImpl homeComponentImpl;

    private TariffComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, HomeComponentImpl homeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.homeComponentImpl = homeComponentImpl;
    }

    @Override
    public TariffComponent build() {
      return new TariffComponentImpl(appComponentImpl, mainComponentImpl, homeComponentImpl);
    }
  }

  // Support chat screens. Both interactors read the main component's WebimMediator, so chat and
  // file deletion built from one main component use one mediator and one WebimRepository.
  private static final class SupportComponentImpl implements SupportComponent {
    Provider<SupportFileDeleteInteractor> provideWebimFileDeleteInteractorProvider;

    Provider<SupportChatInteractor> provideWebimInteractorProvider;

    Provider<SupportChatInteractorImpl> supportChatInteractorImplProvider;

    Provider<SupportFileDeleteInteractorImpl> supportFileDeleteInteractorImplProvider;

    private final SupportComponentImpl supportComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    SupportComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    private void initialize() {
      // Besides the webim mediator, the chat interactor takes the badge and verification
      // mediators. The file-delete interactor at 807 takes only the webim mediator plus the common
      // localisation, language, network and analytics services.
      this.supportChatInteractorImplProvider = SupportChatInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, mainComponentImpl.provideWebimMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideWebimInteractorProvider = DoubleCheck.provider((Provider) supportChatInteractorImplProvider);
      this.supportFileDeleteInteractorImplProvider = SupportFileDeleteInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideWebimMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideWebimFileDeleteInteractorProvider = DoubleCheck.provider((Provider) supportFileDeleteInteractorImplProvider);
    }

    @Override
    public SupportChatViewModel getSupportChatViewModel() {
      // Besides its interactor, this view model receives three app-wide single instances straight
      // from the parent: the Context, the FileManager held in provideFileHelperProvider, and
      // WebimHackUtils. The WebimHackUtils is the same instance the app's WebimProvider was built
      // with.
      return new SupportChatViewModel(appComponentImpl.provideContextProvider.get(), provideWebimInteractorProvider.get(), appComponentImpl.provideFileHelperProvider.get(), appComponentImpl.webimHackUtilsProvider.get());
    }

    @Override
    public SupportFileDeleteViewModel getSupportFileDeleteViewModel() {
      return new SupportFileDeleteViewModel(provideWebimFileDeleteInteractorProvider.get());
    }
  }

  // Passed both ancestors by MainComponentImpl.webimBuilder(). Each build() gives new support
  // interactors but reuses the same main-level WebimMediator.
  private static final class SupportComponentBuilder implements SupportComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private SupportComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public SupportComponent build() {
      return new SupportComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  // Rule screens. The rule mediator is app-wide, so the accept, item and list interactors of every
  // RuleComponent share one RuleMediator together with its RuleRepository and RuleCache.
  private static final class RuleComponentImpl implements RuleComponent {
    Provider<RuleAcceptInteractor> provideRuleAcceptInteractorProvider;

    Provider<RuleItemInteractor> provideRuleItemInteractorProvider;

    Provider<RuleListInteractor> provideRuleListInteractorProvider;

    Provider<RuleAcceptInteractorImpl> ruleAcceptInteractorImplProvider;

    Provider<RuleItemInteractorImpl> ruleItemInteractorImplProvider;

    Provider<RuleListInteractorImpl> ruleListInteractorImplProvider;

    private final RuleComponentImpl ruleComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    RuleComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    private void initialize() {
      // Only the accept interactor gets the auth mediator. Only the list interactor at 869 gets
      // the main component's badge mediator and the verification mediator.
      this.ruleAcceptInteractorImplProvider = RuleAcceptInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRuleAcceptInteractorProvider = DoubleCheck.provider((Provider) ruleAcceptInteractorImplProvider);
      this.ruleItemInteractorImplProvider = RuleItemInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRuleItemInteractorProvider = DoubleCheck.provider((Provider) ruleItemInteractorImplProvider);
      this.ruleListInteractorImplProvider = RuleListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRuleListInteractorProvider = DoubleCheck.provider((Provider) ruleListInteractorImplProvider);
    }

    @Override
    public RuleAcceptViewModel getRuleAcceptViewModel() {
      return new RuleAcceptViewModel(provideRuleAcceptInteractorProvider.get());
    }

    /**
     * The interface method is named for an info view model, but it returns the item view model
     * built on the item interactor.
     */
    @Override
    public RuleItemViewModel getRuleInfoViewModel() {
      return new RuleItemViewModel(provideRuleItemInteractorProvider.get());
    }

    @Override
    public RuleListViewModel getRuleViewModel() {
      return new RuleListViewModel(provideRuleListInteractorProvider.get());
    }
  }

  // Obtained from MainComponentImpl.rulesBuilder(), which passes the app and main components.
  private static final class RuleComponentBuilder implements RuleComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private RuleComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RuleComponent build() {
      return new RuleComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  // Player refill flow. The form, confirm and cancel interactors all take the main component's
  // RefillPlayerMediator, so they use one mediator instance for as long as that main component
  // lives, even across separate RefillPlayer components.
  private static final class RefillPlayerComponentImpl implements RefillPlayerComponent {
    Provider<RefillPlayerCancelInteractor> provideRefillPlayerCancelInteractorProvider;

    Provider<RefillPlayerCanceledInteractor> provideRefillPlayerCanceledInteractorProvider;

    Provider<RefillPlayerConfirmInteractor> provideRefillPlayerConfirmInteractorProvider;

    Provider<RefillPlayerConfirmedInteractor> provideRefillPlayerConfirmedInteractorProvider;

    Provider<RefillPlayerFailedInteractor> provideRefillPlayerFailedInteractorProvider;

    Provider<RefillPlayerFormInteractor> provideRefillPlayerFormInteractorProvider;

    Provider<RefillPlayerSortPickerInteractor> provideRefillPlayerSortPickerInteractorProvider;

    Provider<RefillPlayerCancelInteractorImpl> refillPlayerCancelInteractorImplProvider;

    Provider<RefillPlayerCanceledInteractorImpl> refillPlayerCanceledInteractorImplProvider;

    Provider<RefillPlayerConfirmInteractorImpl> refillPlayerConfirmInteractorImplProvider;

    Provider<RefillPlayerConfirmedInteractorImpl> refillPlayerConfirmedInteractorImplProvider;

    Provider<RefillPlayerFailedInteractorImpl> refillPlayerFailedInteractorImplProvider;

    Provider<RefillPlayerFormInteractorImpl> refillPlayerFormInteractorImplProvider;

    Provider<RefillPlayerSortPickerInteractorImpl> refillPlayerSortPickerInteractorImplProvider;

    private final RefillPlayerComponentImpl refillPlayerComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    RefillPlayerComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    /**
     * The form interactor has the widest set of inputs here: the verification, badge, cashpoint
     * and refill-player mediators. The failed, confirmed and canceled interactors get only the
     * four common services.
     */
    private void initialize() {
      this.refillPlayerFormInteractorImplProvider = RefillPlayerFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, mainComponentImpl.provideRefillPlayerMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerFormInteractorProvider = DoubleCheck.provider((Provider) refillPlayerFormInteractorImplProvider);
      this.refillPlayerFailedInteractorImplProvider = RefillPlayerFailedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerFailedInteractorProvider = DoubleCheck.provider((Provider) refillPlayerFailedInteractorImplProvider);
      // This factory takes the language mediator before the localisation mediator, the reverse of
      // most factories here. Arguments are positional, so the order has to follow each factory's
      // own signature.
      this.refillPlayerSortPickerInteractorImplProvider = RefillPlayerSortPickerInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerSortPickerInteractorProvider = DoubleCheck.provider((Provider) refillPlayerSortPickerInteractorImplProvider);
      this.refillPlayerConfirmInteractorImplProvider = RefillPlayerConfirmInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideRefillPlayerMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerConfirmInteractorProvider = DoubleCheck.provider((Provider) refillPlayerConfirmInteractorImplProvider);
      this.refillPlayerConfirmedInteractorImplProvider = RefillPlayerConfirmedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerConfirmedInteractorProvider = DoubleCheck.provider((Provider) refillPlayerConfirmedInteractorImplProvider);
      this.refillPlayerCancelInteractorImplProvider = RefillPlayerCancelInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideRefillPlayerMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerCancelInteractorProvider = DoubleCheck.provider((Provider) refillPlayerCancelInteractorImplProvider);
      this.refillPlayerCanceledInteractorImplProvider = RefillPlayerCanceledInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerCanceledInteractorProvider = DoubleCheck.provider((Provider) refillPlayerCanceledInteractorImplProvider);
    }

    @Override
    public RefillPlayerFormViewModel getRefillPlayerFormViewModel() {
      return new RefillPlayerFormViewModel(provideRefillPlayerFormInteractorProvider.get());
    }

    @Override
    public RefillPlayerFailedViewModel getRefillPlayerFailedViewModel() {
      return new RefillPlayerFailedViewModel(provideRefillPlayerFailedInteractorProvider.get());
    }

    @Override
    public RefillPlayerSortPickerViewModel getRefillPlayerSortPickerViewModel() {
      return new RefillPlayerSortPickerViewModel(provideRefillPlayerSortPickerInteractorProvider.get());
    }

    @Override
    public RefillPlayerConfirmViewModel getRefillPlayerConfirmViewModel() {
      return new RefillPlayerConfirmViewModel(provideRefillPlayerConfirmInteractorProvider.get());
    }

    /**
     * Named for a success view model, but it returns the confirmed view model built on the
     * confirmed interactor.
     */
    @Override
    public RefillPlayerConfirmedViewModel getRefillPlayerSuccessViewModel() {
      return new RefillPlayerConfirmedViewModel(provideRefillPlayerConfirmedInteractorProvider.get());
    }

    @Override
    public RefillPlayerCancelViewModel getRefillPlayerCancelViewModel() {
      return new RefillPlayerCancelViewModel(provideRefillPlayerCancelInteractorProvider.get());
    }

    @Override
    public RefillPlayerCanceledViewModel getRefillPlayerCanceledViewModel() {
      return new RefillPlayerCanceledViewModel(provideRefillPlayerCanceledInteractorProvider.get());
    }
  }

  // Created by MainComponentImpl.refillPlayerBuilder(). Each build() gives new interactors over
  // the same main-level mediators.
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

  // Cashpoint refill screens. Unlike most children, this component builds its own data chain: a
  // DepositCache, the deposit repository and mediator, and the Greenback API, remote source,
  // repository and mediator. These exist once per component instance, so a new component from
  // depositCashpointBuilder().build() starts with a new DepositCache.
  private static final class RefillCashpointComponentImpl implements RefillCashpointComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final RefillCashpointComponentImpl refillCashpointComponentImpl = this;

    /**
     * Receives a module instance from the builder. It is used only during initialization, as the
     * receiver of the Greenback API factory, and is not stored.
     */
    RefillCashpointComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, RefillCashpointModule.NetworkModule networkModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      // initialize2 wraps a provider that initialize creates last, so these two calls must stay in
      // this order.
      initialize(networkModuleParam);
      initialize2(networkModuleParam);
    }

    /**
     * Assignment expressions set each Impl field and wrap it in a single statement. Order still
     * matters: every provider passed as an argument must already be assigned, for example
     * provideRefillCacheProvider at 1036 before the repository at 1037 captures it.
     */
    private void initialize(final RefillCashpointModule.NetworkModule networkModuleParam) {
      // The failed interactor depends on nothing from this component, only on app-wide services.
      this.provideRefillFailedInteractorProvider = DoubleCheck.provider((Provider) (refillFailedInteractorImplProvider = RefillFailedInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      // DepositCacheImpl is wrapped directly, with no Impl field, and stored in the
      // DepositCache-typed field provideRefillCacheProvider.
      this.provideRefillCacheProvider = DoubleCheck.provider((Provider) DepositCacheImpl_Factory.create());
      // Built inside out. DepositRepositoryImpl over the core remote data source and the cache is
      // wrapped and stored in provideDepositRepositoryProvider, then DepositMediatorImpl over that
      // repository is wrapped again. The USDT form, wallet type, confirm, list, greenback form and
      // agent interactors all receive this one deposit mediator.
      this.provideDepositMediatorProvider = DoubleCheck.provider((Provider) (depositMediatorImplProvider = DepositMediatorImpl_Factory.create(provideDepositRepositoryProvider = DoubleCheck.provider((Provider) (depositRepositoryImplProvider = DepositRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideRefillCacheProvider))))));
      this.provideRefillUsdtFormInteractorProvider = DoubleCheck.provider((Provider) (refillUsdtFormInteractorImplProvider = RefillUsdtFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideDepositMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      // The wallet type factory takes language before localisation, unlike the USDT form factory
      // on the line above.
      this.provideRefillUsdtWalletTypeInteractorProvider = DoubleCheck.provider((Provider) (refillUsdtWalletTypeInteractorImplProvider = RefillUsdtWalletTypeInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideDepositMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      // The confirm interactor adds the main component's cashpoint mediator and the app clipboard
      // manager to the deposit mediator.
      this.provideRefillUsdtConfirmInteractorProvider = DoubleCheck.provider((Provider) (refillUsdtConfirmInteractorImplProvider = RefillUsdtConfirmInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideDepositMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.provideRefillSuccessInteractorProvider = DoubleCheck.provider((Provider) (refillSuccessInteractorImplProvider = RefillSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      // The list interactor pairs the deposit mediator with the cashpoint mediator. The success
      // interactor above it uses neither.
      this.provideRefillListInteractorProvider = DoubleCheck.provider((Provider) (refillListInteractorImplProvider = RefillListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideDepositMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      // The Greenback API is made from appComponentImpl.provideRetrofitProvider2, the Retrofit
      // whose client includes the token interceptor, not from the token-refresh Retrofit. The API,
      // the remote source and their wrappers are all scoped to this component.
      this.provideGreenbackRemoteDataSourceProvider = DoubleCheck.provider((Provider) (greenbackRemoteDataSourceImplProvider = GreenbackRemoteDataSourceImpl_Factory.create(provideGreenbackApiProvider = DoubleCheck.provider(RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory.create(networkModuleParam, appComponentImpl.provideRetrofitProvider2)))));
      // The Greenback repository combines the app-wide core remote data source with this
      // component's Greenback remote source.
      this.provideGreenbackRepositoryProvider = DoubleCheck.provider((Provider) (greenbackRepositoryImplProvider = GreenbackRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideGreenbackRemoteDataSourceProvider)));
      // The Greenback mediator also takes the app Context and the NetworkModule Gson held in
      // provideGsonProvider.
      this.provideGreenbackMediatorProvider = DoubleCheck.provider((Provider) (greenbackMediatorImplProvider = GreenbackMediatorImpl_Factory.create(appComponentImpl.provideContextProvider, provideGreenbackRepositoryProvider, appComponentImpl.provideGsonProvider)));
      // Left unwrapped here; initialize2 wraps it first. The greenback form interactor is the only
      // one that takes both the greenback and the deposit mediators.
      this.refillGreenbackFormInteractorImplProvider = RefillGreenbackFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, provideGreenbackMediatorProvider, provideDepositMediatorProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
    }

    /**
     * Reads refillGreenbackFormInteractorImplProvider, which is set at the end of initialize, so
     * this step must run second.
     */
    private void initialize2(final RefillCashpointModule.NetworkModule networkModuleParam) {
      this.provideRefillGreenbackFormInteractorProvider = DoubleCheck.provider((Provider) refillGreenbackFormInteractorImplProvider);
      // The agent interactor takes the deposit and cashpoint mediators plus the clipboard manager.
      this.provideRefillAgentInteractorProvider = DoubleCheck.provider((Provider) (refillAgentInteractorImplProvider = RefillAgentInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideDepositMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
    }

    @Override
    public RefillFailedViewModel getRefillFailedViewModel() {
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

    /**
     * The interface names this the processed view model. It returns the success view model built
     * on the success interactor.
     */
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
      // The greenback form and agent view models are the two in this component that also receive
      // the app Context.
      return new RefillGreenbackFormViewModel(appComponentImpl.provideContextProvider.get(), provideRefillGreenbackFormInteractorProvider.get());
    }

    @Override
    public RefillAgentViewModel getRefillAgentViewModel() {
      return new RefillAgentViewModel(appComponentImpl.provideContextProvider.get(), provideRefillAgentInteractorProvider.get());
    }

    /**
     * These fields are declared after the methods that fill them. Their position has no effect,
     * because they are only written during construction and read afterwards by the getters.
     */
    Provider<RefillFailedInteractorImpl> refillFailedInteractorImplProvider;

    Provider<RefillFailedInteractor> provideRefillFailedInteractorProvider;

    /**
     * Despite the refill name, this is typed as DepositCache. It holds the cache passed to
     * DepositRepositoryImpl.
     */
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

  // Created by MainComponentImpl.depositCashpointBuilder() with both ancestors.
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
      // Each build() passes a new RefillCashpointModule.NetworkModule, so no module instance is
      // shared between two refill cashpoint components.
      return new RefillCashpointComponentImpl(appComponentImpl, mainComponentImpl, new RefillCashpointModule.NetworkModule());
    }
  }

  // Promo code screens. Each component instance has its own cache, repository and mediator, while
  // the cashpoint picker screen is delegated to the main component.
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
      // A new PromocodeCache for each PromoCodeComponentImpl. Whatever one instance holds is not
      // seen by the next component built.
      this.providePromocodeCacheProvider = DoubleCheck.provider((Provider) PromocodeCacheImpl_Factory.create());
      // The promo code repository reads from the app-wide core remote data source and from this
      // component's cache.
      this.providePromoCodeRepositoryProvider = DoubleCheck.provider((Provider) (promoCodeRepositoryImplProvider = PromoCodeRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, providePromocodeCacheProvider)));
      // The mediator receives the franchisee id the main component was created with, plus this
      // component's repository.
      this.providePromoCodeMediatorProvider = DoubleCheck.provider((Provider) (promoCodeMediatorImplProvider = PromoCodeMediatorImpl_Factory.create(mainComponentImpl.franchiseeIdProvider, providePromoCodeRepositoryProvider)));
      // The list interactor is stored in a field named providePromoCodeInteractorProvider. It also
      // takes the badge and verification mediators.
      this.providePromoCodeInteractorProvider = DoubleCheck.provider((Provider) (promoCodeListInteractorImplProvider = PromoCodeListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, providePromoCodeMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      // The cashpoint interactor combines the promo code mediator with the main component's
      // cashpoint mediator.
      this.providePromoCodeCashpointInteractorProvider = DoubleCheck.provider((Provider) (promoCodeCashpointInteractorImplProvider = PromoCodeCashpointInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, providePromoCodeMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
      this.providePromoCodeSuccessInteractorProvider = DoubleCheck.provider((Provider) (promoCodeSuccessInteractorImplProvider = PromoCodeSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, providePromoCodeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider)));
    }

    @Override
    public PromoCodeListViewModel getPromoCodeListViewModel() {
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

    @Override
    public PromoCodeCashpointViewModel getPromoCodeCashpointViewModel() {
      return new PromoCodeCashpointViewModel(providePromoCodeCashpointInteractorProvider.get());
    }

    /**
     * Delegates to the main component, so this picker view model is built on the main component's
     * CashpointPickerInteractor. That is the same instance any other picker from that main
     * component gets; there is no promo-specific picker interactor.
     */
    @Override
    public CashpointPickerViewModel getPromoCodeCashpointPickerViewModel() {
      return mainComponentImpl.getCashpointPickerViewModel();
    }

    @Override
    public PromoCodeSuccessViewModel getPromoCodeSuccessViewModel() {
      return new PromoCodeSuccessViewModel(providePromoCodeSuccessInteractorProvider.get());
    }
  }

  // Created by MainComponentImpl.promoCodeBuilder(). Each build() creates a new cache, repository
  // and mediator.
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

  // Profile and two-factor settings screens. Every interactor here depends only on services from
  // the app and main components, so nothing below the interactor level is created per profile
  // component.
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

    ProfileComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The profile interactor takes thirteen providers. They include the raw franchisee id, the
      // main component's badge mediator, and provideCoreMediatorProvider, which holds a
      // ValidationMediator; the fields must match the factory's parameter order.
      this.profileInteractorImplProvider = ProfileInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.franchiseeIdProvider, mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideCoreMediatorProvider, appComponentImpl.providePhoneMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideProfileInteractorProvider = DoubleCheck.provider((Provider) profileInteractorImplProvider);
      // The TFA enable form interactor adds the clipboard manager. The code, disable and
      // Google-disconnect interactors that follow take the franchisee mediator plus the common
      // services, all with language before localisation.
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

  // Created by MainComponentImpl.profileBuilder().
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

  // Notification screens. Only the mediator and interactors are created per component; the
  // repository and its NotificationCache belong to the main component and outlive this child.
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

    NotificationComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The notification mediator reads the main component's notification repository. The main
      // component's badge mediator reads the same instance.
      this.notificationMediatorImplProvider = NotificationMediatorImpl_Factory.create(mainComponentImpl.franchiseeIdProvider, mainComponentImpl.provideNotificationRepositoryProvider);
      this.provideNotificationMediatorProvider = DoubleCheck.provider((Provider) notificationMediatorImplProvider);
      // The list and card interactors share this component's single notification mediator.
      this.notificationListInteractorImplProvider = NotificationListInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideNotificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideNotificationListInteractorProvider = DoubleCheck.provider((Provider) notificationListInteractorImplProvider);
      this.notificationCardInteractorImplProvider = NotificationCardInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, provideNotificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideNotificationCardInteractorProvider = DoubleCheck.provider((Provider) notificationCardInteractorImplProvider);
    }

    @Override
    public NotificationListViewModel getNotificationListViewModel() {
      return new NotificationListViewModel(provideNotificationListInteractorProvider.get());
    }

    @Override
    public NotificationCardViewModel getNotificationCardViewModel() {
      return new NotificationCardViewModel(provideNotificationCardInteractorProvider.get());
    }
  }

  // Created by MainComponentImpl.notificationBuilder().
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

  // Main area, created per franchisee id. It owns the cashout, notification, webim and
  // refill-player repositories with their caches, and the badge, cashpoint, cashout and
  // refill-player mediators. Every feature builder method passes this component to its child, so
  // all children share these instances.
  private static final class MainComponentImpl implements MainComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl = this;

    Provider<BadgeMediatorImpl> badgeMediatorImplProvider;

    Provider<CashoutMediatorImpl> cashoutMediatorImplProvider;

    Provider<CashoutRepositoryImpl> cashoutRepositoryImplProvider;

    Provider<CashpointMediatorImpl> cashpointMediatorImplProvider;

    Provider<CashpointPickerInteractorImpl> cashpointPickerInteractorImplProvider;

    /**
     * InstanceFactory returns the exact Long it was built with on every get(). There is nothing to
     * create, so it is not wrapped in DoubleCheck.
     */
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
     * Runs both initialize steps in order. initialize2 wraps refillPlayerMediatorImplProvider, the
     * last field that initialize sets.
     */
    MainComponentImpl(AppComponentImpl appComponentImpl, Long franchiseeId) {
      this.appComponentImpl = appComponentImpl;

      initialize(franchiseeId);
      initialize2(franchiseeId);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Long franchiseeId) {
      // Set first because the badge, cashpoint, cashout and refill-player mediators below all
      // capture this provider.
      this.franchiseeIdProvider = InstanceFactory.create(franchiseeId);
      // One CashoutCache per main component. The cashout repository at 1476 captures it, and the
      // cashout and badge mediators reach it through that repository.
      this.provideCashoutCacheProvider = DoubleCheck.provider((Provider) CashoutCacheImpl_Factory.create());
      // The cashout repository reads both the core remote and the socket remote data sources of
      // the app component.
      this.cashoutRepositoryImplProvider = CashoutRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, appComponentImpl.provideSocketRemoteDataSourceProvider, provideCashoutCacheProvider);
      this.provideCashoutRepositoryProvider = DoubleCheck.provider((Provider) cashoutRepositoryImplProvider);
      // WebimMapper's factory is not wrapped, so a mapper is built whenever the repository is
      // built. The repository is built only once, because its provider is wrapped at 1479.
      this.webimRepositoryImplProvider = WebimRepositoryImpl_Factory.create(appComponentImpl.provideWebimProvider, WebimMapper_Factory.create());
      this.provideWebimRepositoryProvider = DoubleCheck.provider((Provider) webimRepositoryImplProvider);
      this.provideNotificationCacheProvider = DoubleCheck.provider((Provider) NotificationCacheImpl_Factory.create());
      // The notification repository follows the same pattern as the cashout one: core and socket
      // remote sources plus its own cache.
      this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, appComponentImpl.provideSocketRemoteDataSourceProvider, provideNotificationCacheProvider);
      this.provideNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImplProvider);
      // The badge mediator combines the franchisee id with the cashout, webim and notification
      // repositories. Every child that needs badges reads provideBadgeMediatorProvider, so they
      // all see one instance.
      this.badgeMediatorImplProvider = BadgeMediatorImpl_Factory.create(franchiseeIdProvider, provideCashoutRepositoryProvider, provideWebimRepositoryProvider, provideNotificationRepositoryProvider);
      this.provideBadgeMediatorProvider = DoubleCheck.provider((Provider) badgeMediatorImplProvider);
      // The webim mediator takes the app localisation repository, this component's webim
      // repository, the LanguagePreferenceStorage held in
      // provideTranslationsPreferenceStorageProvider, and the app WebimProvider.
      this.webimMediatorImplProvider = WebimMediatorImpl_Factory.create(appComponentImpl.provideLocalisationRepositoryProvider, provideWebimRepositoryProvider, appComponentImpl.provideTranslationsPreferenceStorageProvider, appComponentImpl.provideWebimProvider);
      this.provideWebimMediatorProvider = DoubleCheck.provider((Provider) webimMediatorImplProvider);
      // MainInteractorImpl takes twelve providers. They include the socket manager and AppConfig,
      // which no other interactor in this component receives.
      this.mainInteractorImplProvider = MainInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideUpdateMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, provideBadgeMediatorProvider, provideWebimMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideSocketManagerProvider, appComponentImpl.provideApplicationConfigProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideMainInteractorProvider = DoubleCheck.provider((Provider) mainInteractorImplProvider);
      // The cashpoint mediator reads the franchisee id, the franchisee and dictionary
      // repositories, and the app preference storage. The home, refill, promo code and report
      // flows all reuse this one instance.
      this.cashpointMediatorImplProvider = CashpointMediatorImpl_Factory.create(franchiseeIdProvider, appComponentImpl.provideFranchiseeRepositoryProvider, appComponentImpl.provideDictionaryRepositoryProvider, appComponentImpl.provideAppPreferenceStorageProvider);
      this.provideCashpointMediatorProvider = DoubleCheck.provider((Provider) cashpointMediatorImplProvider);
      // The picker interactor is scoped here rather than in a child, so the main and promo code
      // pickers share it.
      this.cashpointPickerInteractorImplProvider = CashpointPickerInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashpointPickerInteractorProvider = DoubleCheck.provider((Provider) cashpointPickerInteractorImplProvider);
      // Besides the scoped cashout repository, the cashout mediator needs the app dictionary
      // repository.
      this.cashoutMediatorImplProvider = CashoutMediatorImpl_Factory.create(franchiseeIdProvider, appComponentImpl.provideDictionaryRepositoryProvider, provideCashoutRepositoryProvider);
      this.provideCashoutMediatorProvider = DoubleCheck.provider((Provider) cashoutMediatorImplProvider);
      // One RefillPlayerCache per main component, captured by the refill-player repository on the
      // next line.
      this.provideRefillPlayerCacheProvider = DoubleCheck.provider((Provider) RefillPlayerCacheImpl_Factory.create());
      this.refillPlayerRepositoryImplProvider = RefillPlayerRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideRefillPlayerCacheProvider);
      this.provideRefillPlayerRepositoryProvider = DoubleCheck.provider((Provider) refillPlayerRepositoryImplProvider);
      // Left unwrapped here. No line in initialize reads provideRefillPlayerMediatorProvider,
      // which is only assigned in initialize2.
      this.refillPlayerMediatorImplProvider = RefillPlayerMediatorImpl_Factory.create(franchiseeIdProvider, appComponentImpl.provideDictionaryRepositoryProvider, provideRefillPlayerRepositoryProvider);
    }

        private void initialize2(final Long franchiseeIdParam) {
            this.provideRefillPlayerMediatorProvider = DoubleCheck.provider((Provider) refillPlayerMediatorImplProvider);
        }

        /**
         * The method name says deposit, but it returns the builder for the refill cashpoint
         * component.
         */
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
            return new HomeComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        @Override
        public RuleComponent.Builder rulesBuilder() {
            return new RuleComponentBuilder(appComponentImpl, mainComponentImpl);
        }

        /**
         * The webim builder yields the support component.
         */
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

        /**
         * Each call builds a new MainViewModel over this component's single MainInteractor.
         */
        @Override
        public MainViewModel getMainViewModel() {
            return new MainViewModel(provideMainInteractorProvider.get());
        }

        /**
         * PromoCodeComponentImpl.getPromoCodeCashpointPickerViewModel also calls this method, so
         * both entry points build view models over the same picker interactor.
         */
        @Override
        public CashpointPickerViewModel getCashpointPickerViewModel() {
            return new CashpointPickerViewModel(provideCashpointPickerInteractorProvider.get());
        }
  }

    // General screens: connection absent or slow, error, and language picker. Their interactors
    // need only app-wide services, and the component is built from appComponentImpl alone, so it
    // can exist without any main component.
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

        GeneralComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private void initialize() {
            this.connectionAbsentInteractorImplProvider = ConnectionAbsentInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider,
                    appComponentImpl.provideAnalyticsManagerProvider);
            this.provideConnectionAbsentInteractorProvider = DoubleCheck.provider((Provider) connectionAbsentInteractorImplProvider);
            this.connectionSlowInteractorImplProvider = ConnectionSlowInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider,
                    appComponentImpl.provideAnalyticsManagerProvider);
            this.provideConnectionSlowInteractorProvider = DoubleCheck.provider((Provider) connectionSlowInteractorImplProvider);
            // The error interactor is the only one in this component that also takes the auth
            // mediator.
            this.errorInteractorImplProvider = ErrorInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideErrorInteractorProvider = DoubleCheck.provider((Provider) errorInteractorImplProvider);
            this.languagePickerInteractorImplProvider = LanguagePickerInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideLanguagePickerInteractorProvider = DoubleCheck.provider((Provider) languagePickerInteractorImplProvider);
        }

        @Override
        public ConnectionAbsentViewModel getConnectionAbsentViewModel() {
            return new ConnectionAbsentViewModel(provideConnectionAbsentInteractorProvider.get());
        }

    @Override
    public ConnectionSlowViewModel getConnectionSlowViewModel() {
      return new ConnectionSlowViewModel(provideConnectionSlowInteractorProvider.get());
    }

    @Override
    public ErrorViewModel getErrorViewModel() {
      return new ErrorViewModel(provideErrorInteractorProvider.get());
    }

    @Override
    public LanguagePickerViewModel getLanguagePickerViewModel() {
      return new LanguagePickerViewModel(provideLanguagePickerInteractorProvider.get());
    }
    }

    // Created by MainComponentImpl.homeBuilder() with both ancestors.
    private static final class HomeComponentBuilder implements HomeComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private final MainComponentImpl mainComponentImpl;

        private HomeComponentBuilder(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public HomeComponent build() {
            return new HomeComponentImpl(appComponentImpl, mainComponentImpl);
        }
    }

    // Home screen area with its own tariff and transaction chains (cache, repository and mediator
    // each). It is also the parent of the tariff component, which reads
    // provideTariffMediatorProvider from here.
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
         * initialize2 wraps rewardFormInteractorImplProvider, the last field initialize sets, so
         * the two calls must stay in this order.
         */
        HomeComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;

            initialize();
            initialize2();
        }

        private void initialize() {
            // Tariff chain: the cache, then the repository over the core remote data source, then
            // the mediator, each wrapped once per home component.
            this.provideTariffCacheProvider = DoubleCheck.provider((Provider) TariffCacheImpl_Factory.create());
            this.tariffRepositoryImplProvider = TariffRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider, provideTariffCacheProvider);
            this.provideTariffRepositoryProvider = DoubleCheck.provider((Provider) tariffRepositoryImplProvider);
            this.tariffMediatorImplProvider = TariffMediatorImpl_Factory.create(provideTariffRepositoryProvider);
            this.provideTariffMediatorProvider = DoubleCheck.provider((Provider) tariffMediatorImplProvider);
            this.provideTransactionCacheProvider = DoubleCheck.provider((Provider) TransactionCacheImpl_Factory.create());
            // The transaction repository is the only one here that also uses the app's report
            // remote data source besides the core one.
            this.transactionRepositoryImplProvider = TransactionRepositoryImpl_Factory.create(appComponentImpl.provideCoreRemoteDataSourceProvider,
                    appComponentImpl.provideReportRemoteDataSourceProvider, provideTransactionCacheProvider);
            this.provideTransactionRepositoryProvider = DoubleCheck.provider((Provider) transactionRepositoryImplProvider);
            // The transaction mediator also reads the app dictionary repository. The home, report
            // form and reward form interactors share it.
            this.transactionMediatorImplProvider = TransactionMediatorImpl_Factory.create(provideTransactionRepositoryProvider, appComponentImpl.provideDictionaryRepositoryProvider);
            this.provideTransactionMediatorProvider = DoubleCheck.provider((Provider) transactionMediatorImplProvider);
            // HomeInteractorImpl takes twelve providers from all three levels: app mediators and
            // managers, the main component's cashpoint and badge mediators, and this component's
            // tariff and transaction mediators.
            this.homeInteractorImplProvider = HomeInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideRuleMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, provideTariffMediatorProvider, provideTransactionMediatorProvider,
                    appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideVerificationMediatorProvider,
                    mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideHomeInteractorProvider = DoubleCheck.provider((Provider) homeInteractorImplProvider);
            // The locked-cashpoint interactor needs only the four common services.
            this.cashpointLockedInteractorImplProvider = CashpointLockedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideCashpointLockedInteractorProvider = DoubleCheck.provider((Provider) cashpointLockedInteractorImplProvider);
            // The warning interactor uses the main component's cashpoint mediator. It is stored in
            // provideWarningFormInteractorProvider.
            this.warningMainInteractorImplProvider = WarningMainInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideWarningFormInteractorProvider = DoubleCheck.provider((Provider) warningMainInteractorImplProvider);
            // Cashpoint creation adds the app currency and franchisee mediators to the main
            // component's cashpoint mediator.
            this.cashpointCreateInteractorImplProvider = CashpointCreateInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideCurrencyMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider,
                    appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideCashpointCreateInteractorProvider = DoubleCheck.provider((Provider) cashpointCreateInteractorImplProvider);
            this.cashpointCreatedInteractorImplProvider = CashpointCreatedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideCashpointCreatedInteractorProvider = DoubleCheck.provider((Provider) cashpointCreatedInteractorImplProvider);
            // Besides the franchisee and cashpoint mediators, the report form takes this
            // component's transaction mediator and the app validation manager.
            this.reportFormInteractorImplProvider = ReportFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider,
                    appComponentImpl.provideFranchiseeMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, provideTransactionMediatorProvider,
                    appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideReportFormInteractorProvider = DoubleCheck.provider((Provider) reportFormInteractorImplProvider);
            this.reportSuccessInteractorImplProvider = ReportSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.provideReportSuccessInteractorProvider = DoubleCheck.provider((Provider) reportSuccessInteractorImplProvider);
            // Built here and wrapped only in initialize2, where it is the first step.
            this.rewardFormInteractorImplProvider = RewardFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , provideTransactionMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
        }

        private void initialize2() {
            this.provideRewardFormInteractorProvider = DoubleCheck.provider((Provider) rewardFormInteractorImplProvider);
            // The period interactor, like the report success one, takes only the four common
            // services.
            this.periodInteractorImplProvider = PeriodInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider

                    , appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
            this.providePeriodInteractorProvider = DoubleCheck.provider((Provider) periodInteractorImplProvider);
        }

        @Override
        public HomeViewModel getHomeViewModel() {
            return new HomeViewModel(provideHomeInteractorProvider.get());
        }

        @Override
        public CashpointLockedViewModel getCashpointLockedViewModel() {
            return new CashpointLockedViewModel(provideCashpointLockedInteractorProvider.get());
        }

        /**
         * Returns the warning main view model from the interactor held in
         * provideWarningFormInteractorProvider.
         */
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

        /**
         * Passes this component as the tariff component's parent, so tariff screens share this
         * component's tariff mediator.
         */
        @Override
        public TariffComponent.Builder tariffBuilder() {
            return new TariffComponentBuilder(appComponentImpl, mainComponentImpl, homeComponentImpl);
        }
    }

    // Implements MainComponent.Builder but exposes create(long) instead of build(). Each call
    // makes a separate MainComponentImpl for the given franchisee id.
    private static final class MainComponentFactory implements MainComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private MainComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MainComponent create(long franchiseeIdParam) {
            // The primitive is boxed to a Long for both the check and the constructor, so the
            // value that reaches MainComponentImpl is never null.
            Preconditions.checkNotNull(franchiseeIdParam);
            return new MainComponentImpl(appComponentImpl, franchiseeIdParam);
        }
    }

  // Collects module instances before build(). Only AppModule must be supplied; the other three get
  // default instances.
  public static final class Builder {
    /**
     * Required: AppModule is the only source of the Context and AppConfig used throughout the
     * graph.
     */
    private AppModule appModule;

    private NetworkModule networkModule;

    private NetworkModule.TokenRefreshModule tokenRefreshModule;

    private LogoutModule logoutModule;

    private Builder() {
    }

    /**
     * Each setter throws on null instead of storing it, and returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * If left unset, build() replaces it with a new default NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * This module supplies the token-refresh client, its Gson, its Retrofit and the TokenApi.
     */
    public Builder tokenRefreshModule(NetworkModule.TokenRefreshModule tokenRefreshModule) {
      this.tokenRefreshModule = Preconditions.checkNotNull(tokenRefreshModule);
      return this;
    }

    /**
     * This module builds the Set<OnLogoutClearable> that is passed to the auth mediator.
     */
    public Builder logoutModule(LogoutModule logoutModule) {
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
      return this;
    }

    /**
     * Each call makes a new AppComponentImpl. Calling build() twice on one Builder reuses the same
     * module instances, including defaults created by the first call.
     */
    public AppComponent build() {
      // Throws if appModule was never set, since no default AppModule is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (tokenRefreshModule == null) {
        this.tokenRefreshModule = new NetworkModule.TokenRefreshModule();
      }
      if (logoutModule == null) {
        this.logoutModule = new LogoutModule();
      }
      return new AppComponentImpl(appModule, networkModule, tokenRefreshModule, logoutModule);
    }
  }

  // Returned by AppComponentImpl.generalBuilder(). It needs no main component.
  private static final class GeneralComponentBuilder implements GeneralComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private GeneralComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeneralComponent build() {
      return new GeneralComponentImpl(appComponentImpl);
    }
  }

  // Created by MainComponentImpl.contactBuilder().
  private static final class ContactComponentBuilder implements ContactComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private ContactComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ContactComponent build() {
      return new ContactComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  // Contact screen. Its single interactor takes the main component's badge mediator and the app
  // remote config manager.
  private static final class ContactComponentImpl implements ContactComponent {
    Provider<ContactInteractorImpl> contactInteractorImplProvider;

    Provider<ContactInteractor> provideContactInteractorProvider;

    private final ContactComponentImpl contactComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    ContactComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    private void initialize() {
      this.contactInteractorImplProvider = ContactInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideContactInteractorProvider = DoubleCheck.provider((Provider) contactInteractorImplProvider);
    }

    @Override
    public ContactViewModel getContactViewModel() {
      return new ContactViewModel(provideContactInteractorProvider.get());
    }
  }

  // Created by MainComponentImpl.cashoutBuilder().
  private static final class CashoutComponentBuilder implements CashoutComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private CashoutComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public CashoutComponent build() {
      return new CashoutComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  // Cashout screens. The list and delete interactors share the main component's cashout mediator,
  // while the success and canceled interactors read the app currency mediator.
  private static final class CashoutComponentImpl implements CashoutComponent {
    Provider<CashoutDeleteInteractorImpl> cashoutDeleteInteractorImplProvider;

    Provider<CashoutDeleteInteractor> provideCashoutDeleteInteractorProvider;

    Provider<CashoutErrorInteractorImpl> cashoutErrorInteractorImplProvider;

    Provider<CashoutErrorInteractor> provideCashoutErrorInteractorProvider;

    Provider<CashoutListInteractorImpl> cashoutListInteractorImplProvider;

    Provider<CashoutListInteractor> provideCashoutListInteractorProvider;

    Provider<CashoutSuccessInteractorImpl> cashoutSuccessInteractorImplProvider;

    Provider<CashoutSuccessInteractor> provideCashoutSuccessInteractorProvider;

    Provider<CashoutCanceledInteractorImpl> cashoutCanceledInteractorImplProvider;

    /**
     * Despite the capitalised name, this is an ordinary instance field holding the canceled
     * interactor.
     */
    Provider<CashoutCanceledInteractor> CashoutCanceledInteractorProvider;

    private final CashoutComponentImpl cashoutComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    CashoutComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    private void initialize() {
      // The list interactor also receives the verification and badge mediators.
      this.cashoutListInteractorImplProvider = CashoutListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, mainComponentImpl.provideCashoutMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutListInteractorProvider = DoubleCheck.provider((Provider) cashoutListInteractorImplProvider);
      this.cashoutSuccessInteractorImplProvider = CashoutSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideCurrencyMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutSuccessInteractorProvider = DoubleCheck.provider((Provider) cashoutSuccessInteractorImplProvider);
      this.cashoutErrorInteractorImplProvider = CashoutErrorInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutErrorInteractorProvider = DoubleCheck.provider((Provider) cashoutErrorInteractorImplProvider);
      this.cashoutDeleteInteractorImplProvider = CashoutDeleteInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideCashoutMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutDeleteInteractorProvider = DoubleCheck.provider((Provider) cashoutDeleteInteractorImplProvider);
      this.cashoutCanceledInteractorImplProvider = CashoutCanceledInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideCurrencyMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.CashoutCanceledInteractorProvider = DoubleCheck.provider((Provider) cashoutCanceledInteractorImplProvider);
    }

    @Override
    public CashoutListViewModel getCashoutViewModel() {
      return new CashoutListViewModel(provideCashoutListInteractorProvider.get());
    }

    @Override
    public CashoutSuccessViewModel getCashoutSuccessViewModel() {
      return new CashoutSuccessViewModel(provideCashoutSuccessInteractorProvider.get());
    }

    @Override
    public CashoutErrorViewModel getCashoutErrorViewModel() {
      return new CashoutErrorViewModel(provideCashoutErrorInteractorProvider.get());
    }

    @Override
    public CashoutDeleteViewModel getCashoutDeleteViewModel() {
      return new CashoutDeleteViewModel(provideCashoutDeleteInteractorProvider.get());
    }

    /**
     * Builds the deleted view model on the canceled interactor.
     */
    @Override
    public CashoutDeletedViewModel getCashoutDeletedViewModel() {
      return new CashoutDeletedViewModel(CashoutCanceledInteractorProvider.get());
    }
  }

  // Sign-in, sign-up, two-factor and password recovery screens. It hangs off the app component
  // only, so it works before any franchisee id exists, and it builds its own registration chain
  // per instance.
  private static final class AuthComponentImpl implements AuthComponent {
    Provider<AuthInteractorImpl> authInteractorImplProvider;

    Provider<AuthInteractor> provideAuthInteractorProvider;

    Provider<AccountBlockedInteractorImpl> accountBlockedInteractorImplProvider;

    Provider<AccountBlockedInteractor> provideAccountBlockedInteractorProvider;

    Provider<PasswordRecoveryInteractorImpl> passwordRecoveryInteractorImplProvider;

    Provider<PasswordRecoveryInteractor> providePasswordRecoveryInteractorProvider;

    Provider<PasswordCreateInteractorImpl> passwordCreateInteractorImplProvider;

    Provider<PasswordCreateInteractor> providePasswordCreateInteractorProvider;

    Provider<PasswordRecoveryFrozenInteractorImpl> passwordRecoveryFrozenInteractorImplProvider;

    Provider<PasswordRecoveryFrozenInteractor> providePasswordRecoveryFrozenInteractorProvider;

    Provider<PasswordRecoveryOtpInteractorImpl> passwordRecoveryOtpInteractorImplProvider;

    Provider<PasswordRecoveryOtpInteractor> providePasswordRecoveryOtpInteractorProvider;

    Provider<PasswordRecoverySuccessInteractorImpl> passwordRecoverySuccessInteractorImplProvider;

    Provider<PasswordRecoverySuccessInteractor> providePasswordRecoverySuccessInteractorProvider;

    Provider<PasswordCreatedInteractorImpl> passwordCreatedInteractorImplProvider;

    Provider<PasswordCreatedInteractor> providePasswordCreatedInteractorProvider;

    Provider<RegistrationMediatorImpl> registrationMediatorImplProvider;

    Provider<RegistrationMediator> provideRegistrationMediatorProvider;

    Provider<SignInInteractorImpl> signInInteractorImplProvider;

    Provider<SignInInteractor> provideSignInInteractorProvider;

    /**
     * The Registration API is scoped to this component and comes from the
     * AuthModule.NetworkManager passed in by the builder.
     */
    Provider<RegistrationApi> provideRegistrationApiProvider;

    Provider<RegistrationRemoteDataSourceImpl> registrationRemoteDataSourceImplProvider;

    Provider<RegistrationRemoteDataSource> provideRegistrationRemoteDataSourceProvider;

    Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

    Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

    Provider<SignUpInteractorImpl> signUpInteractorImplProvider;

    Provider<SignUpInteractor> provideSignUpInteractorProvider;

    Provider<SignUpOtpInteractorImpl> signUpOtpInteractorImplProvider;

    Provider<SignUpOtpInteractor> provideSignUpOtpInteractorProvider;

    Provider<SignUpSuccessInteractorImpl> signUpSuccessInteractorImplProvider;

    Provider<SignUpSuccessInteractor> provideSignUpSuccessInteractorProvider;

    Provider<TfaInteractorImpl> tfaInteractorImplProvider;

    Provider<TfaInteractor> provideTfaInteractorProvider;

    private final AuthComponentImpl authComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Private, yet AuthComponentBuilder can call it because both classes are nested in
     * DaggerAppComponent.
     */
    private AuthComponentImpl(AppComponentImpl appComponentImpl,
        AuthModule.NetworkManager networkManagerParam) {
      this.appComponentImpl = appComponentImpl;

      // initialize and initialize2 set separate groups of fields, and initialize2 reads only
      // app-level providers. Unlike the other split pairs, their order is not forced by a shared
      // field.
      initialize(networkManagerParam);

      initialize2(networkManagerParam);
    }

    private void initialize(final AuthModule.NetworkManager networkManagerParam) {
      // The auth interactor takes eight providers, among them the socket manager and the rule
      // mediator.
      this.authInteractorImplProvider = AuthInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideSocketManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideAuthInteractorProvider = DoubleCheck.provider((Provider) authInteractorImplProvider);

      // Sign-in uses the validation and remote config managers and does not touch the registration
      // chain.
      this.signInInteractorImplProvider = SignInInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignInInteractorProvider = DoubleCheck.provider((Provider) signInInteractorImplProvider);

      // The registration chain is built bottom-up: api -> remote data source -> repository -> mediator
      this.provideRegistrationApiProvider = DoubleCheck.provider(AuthModule_NetworkManager_ProvideRegistrationApiFactory.create(networkManagerParam, appComponentImpl.provideRetrofitProvider2));

      // The remote source sits on a Registration API made from the parent's
      // provideRetrofitProvider2, the Retrofit whose client carries the token interceptor.
      this.registrationRemoteDataSourceImplProvider = RegistrationRemoteDataSourceImpl_Factory.create(provideRegistrationApiProvider);

      this.provideRegistrationRemoteDataSourceProvider = DoubleCheck.provider((Provider) registrationRemoteDataSourceImplProvider);

      this.registrationRepositoryImplProvider = RegistrationRepositoryImpl_Factory.create(provideRegistrationRemoteDataSourceProvider);

      this.provideRegistrationRepositoryProvider = DoubleCheck.provider((Provider) registrationRepositoryImplProvider);

      // The registration mediator takes ten providers, mostly app-level ones: the repacker
      // repository and storage, the Firebase repository and provider, the user preference storage,
      // the fingerprint and analytics managers, the token provider and the repacker data provider.
      this.registrationMediatorImplProvider = RegistrationMediatorImpl_Factory.create(provideRegistrationRepositoryProvider, appComponentImpl.provideRepackerRepositoryProvider, appComponentImpl.provideFirebaseTokenRepositoryProvider, appComponentImpl.provideUserPreferenceStorageProvider, appComponentImpl.provideRepackerPreferenceStorageProvider, appComponentImpl.provideFingerprintManagerProvider, appComponentImpl.provideAnalyticsManagerProvider, appComponentImpl.provideTokenProvider, appComponentImpl.provideFirebaseProvider, appComponentImpl.provideRepackerDataProvider);

      this.provideRegistrationMediatorProvider = DoubleCheck.provider((Provider) registrationMediatorImplProvider);

      // Sign-up takes ten providers: this component's registration mediator, the phone, core (a
      // ValidationMediator field) and auth mediators, and the validation and remote config
      // managers.
      this.signUpInteractorImplProvider = SignUpInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideRegistrationMediatorProvider, appComponentImpl.providePhoneMediatorProvider, appComponentImpl.provideCoreMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignUpInteractorProvider = DoubleCheck.provider((Provider) signUpInteractorImplProvider);

      // The OTP step receives the same registration mediator instance as sign-up, so both screens
      // of one AuthComponent act on one mediator.
      this.signUpOtpInteractorImplProvider = SignUpOtpInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideRegistrationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignUpOtpInteractorProvider = DoubleCheck.provider((Provider) signUpOtpInteractorImplProvider);

      this.signUpSuccessInteractorImplProvider = SignUpSuccessInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignUpSuccessInteractorProvider = DoubleCheck.provider((Provider) signUpSuccessInteractorImplProvider);

      // The two-factor interactor uses the auth mediator and remote config manager, not the
      // registration chain.
      this.tfaInteractorImplProvider = TfaInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideTfaInteractorProvider = DoubleCheck.provider((Provider) tfaInteractorImplProvider);

      // Password creation, like recovery in initialize2, uses the franchisee mediator and the
      // validation manager.
      this.passwordCreateInteractorImplProvider = PasswordCreateInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordCreateInteractorProvider = DoubleCheck.provider((Provider) passwordCreateInteractorImplProvider);

      this.passwordCreatedInteractorImplProvider = PasswordCreatedInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordCreatedInteractorProvider = DoubleCheck.provider((Provider) passwordCreatedInteractorImplProvider);

      this.accountBlockedInteractorImplProvider = AccountBlockedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideAccountBlockedInteractorProvider = DoubleCheck.provider((Provider) accountBlockedInteractorImplProvider);
    }

    /**
     * Reads only app-level providers, so none of the fields from initialize are needed here.
     */
    private void initialize2(final AuthModule.NetworkManager networkManagerParam) {
      this.passwordRecoveryInteractorImplProvider = PasswordRecoveryInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoveryInteractorProvider = DoubleCheck.provider((Provider) passwordRecoveryInteractorImplProvider);

      this.passwordRecoveryOtpInteractorImplProvider = PasswordRecoveryOtpInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoveryOtpInteractorProvider = DoubleCheck.provider((Provider) passwordRecoveryOtpInteractorImplProvider);

      this.passwordRecoverySuccessInteractorImplProvider = PasswordRecoverySuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoverySuccessInteractorProvider = DoubleCheck.provider((Provider) passwordRecoverySuccessInteractorImplProvider);

      this.passwordRecoveryFrozenInteractorImplProvider = PasswordRecoveryFrozenInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoveryFrozenInteractorProvider = DoubleCheck.provider((Provider) passwordRecoveryFrozenInteractorImplProvider);
    }

    @Override
    public AuthViewModel getAuthViewModel() {
      return new AuthViewModel(provideAuthInteractorProvider.get());
    }

    @Override
    public SignInViewModel getSignInViewModel() {
      // The sign-in, sign-up and two-factor view models are the ones here that also receive the
      // app Context.
      return new SignInViewModel(appComponentImpl.provideContextProvider.get(), provideSignInInteractorProvider.get());
    }

    @Override
    public SignUpViewModel getSignUpViewModel() {
      return new SignUpViewModel(appComponentImpl.provideContextProvider.get(), provideSignUpInteractorProvider.get());
    }

    @Override
    public SignUpOtpViewModel getSignUpOtpViewModel() {
      return new SignUpOtpViewModel(provideSignUpOtpInteractorProvider.get());
    }

    @Override
    public SignUpSuccessViewModel getSignUpSuccessViewModel() {
      return new SignUpSuccessViewModel(provideSignUpSuccessInteractorProvider.get());
    }

    @Override
    public TfaViewModel getTfaViewModel() {
      return new TfaViewModel(appComponentImpl.provideContextProvider.get(), provideTfaInteractorProvider.get());
    }

    @Override
    public PasswordCreateViewModel getPasswordCreateViewModel() {
      return new PasswordCreateViewModel(providePasswordCreateInteractorProvider.get());
    }

    @Override
    public PasswordCreatedViewModel getPasswordCreatedViewModel() {
      return new PasswordCreatedViewModel(providePasswordCreatedInteractorProvider.get());
    }

    @Override
    public AccountBlockedViewModel getAccountBlockedViewModel() {
      return new AccountBlockedViewModel(provideAccountBlockedInteractorProvider.get());
    }

    @Override
    public PasswordRecoveryViewModel getPasswordRecoveryViewModel() {
      return new PasswordRecoveryViewModel(providePasswordRecoveryInteractorProvider.get());
    }

    @Override
    public PasswordRecoveryOtpViewModel getPasswordRecoveryOtpViewModel() {
      return new PasswordRecoveryOtpViewModel(providePasswordRecoveryOtpInteractorProvider.get());
    }

    @Override
    public PasswordRecoverySuccessViewModel getPasswordRecoverySuccessViewModel() {
      return new PasswordRecoverySuccessViewModel(providePasswordRecoverySuccessInteractorProvider.get());
    }

    @Override
    public PasswordRecoveryFrozenViewModel getPasswordRecoveryFrozenViewModel() {
      return new PasswordRecoveryFrozenViewModel(providePasswordRecoveryFrozenInteractorProvider.get());
    }
  }

  // Root component. Its constructor fills every app-wide field through seven initialize steps.
  // After that, the builder methods hand out child components, and the getters serve the two
  // app-level view models and the two member injections.
  private static final class AppComponentImpl implements AppComponent {
    Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

    Provider<AppPreferenceStorageImpl> appPreferenceStorageImplProvider;

    Provider<AuthMediatorImpl> authMediatorImplProvider;

    Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    Provider<CashpointLocalDataSourceImpl> cashpointLocalDataSourceImplProvider;

    Provider<ClipboardManagerImpl> clipboardManagerImplProvider;

    Provider<CoreRemoteDataSourceImpl> coreRemoteDataSourceImplProvider;

    Provider<CoreRepositoryImpl> coreRepositoryImplProvider;

    Provider<CountryLocalDataSourceImpl> countryLocalDataSourceImplProvider;

    Provider<CountryMediatorImpl> countryMediatorImplProvider;

    Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    Provider<CurrencyLocalDataSourceImpl> currencyLocalDataSourceImplProvider;

    Provider<CurrencyMediatorImpl> currencyMediatorImplProvider;

    Provider<DatabaseClearableImpl> databaseClearableImplProvider;

    Provider<DeviceIdProviderImpl> deviceIdProviderImplProvider;

    Provider<DictionaryRemoteDataSourceImpl> dictionaryRemoteDataSourceImplProvider;

    Provider<DictionaryRepositoryImpl> dictionaryRepositoryImplProvider;

    Provider<ErrorInterceptor> errorInterceptorProvider;

    Provider<FileManagerImpl> fileManagerImplProvider;

    Provider<FingerprintManagerImpl> fingerprintManagerImplProvider;

    Provider<FirebaseInteractorImpl> firebaseInteractorImplProvider;

    Provider<FirebaseMediatorImpl> firebaseMediatorImplProvider;

    Provider<FirebaseProviderImpl> firebaseProviderImplProvider;

    Provider<FirebaseRepositoryImpl> firebaseRepositoryImplProvider;

    Provider<FranchiseeMediatorImpl> franchiseeMediatorImplProvider;

    /**
     * Self reference passed to child builders so they can read this component's provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Context comes from AppModule. It is the single instance used by the storages, managers,
     * providers and several view models.
     */
    Provider<Context> provideContextProvider;

    Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Set<OnLogoutClearable> built once by LogoutModule and passed to the auth mediator.
     */
    Provider<Set<OnLogoutClearable>> provideLogoutClearableSetProvider;

    /**
     * DatabaseClearable built from the AppDatabase provider. It is one of the inputs to the logout
     * set.
     */
    Provider<DatabaseClearable> provideCashpointTableClearableProvider;

        /**
         * Gson from NetworkModule. It is used by the main Retrofit, the token provider, the error
         * interceptor, the socket source, the webim provider, the greenback mediator and the
         * repacker data provider.
         */
        Provider<Gson> provideGsonProvider;

    /**
     * OkHttp client from TokenRefreshModule. It carries the headers, URL and error interceptors
     * but not the token interceptor.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<AppPreferenceStorage> provideAppPreferenceStorageProvider;

    Provider<PreferenceStorage> providePreferenceStorageProvider;

        /**
         * Retrofit over that client with provideGsonProvider2. Only the TokenApi is created from
         * it.
         */
        Provider<Retrofit> provideRetrofitProvider;

    Provider<TokenApi> provideTokenApiProvider;

    Provider<TokenInterceptor> tokenInterceptorProvider;

    Provider<TokenPreferenceStorageImpl> tokenPreferenceStorageImplProvider;

    Provider<TokenPreferenceStorage> provideTokenPreferenceStorageProvider;

    Provider<TokenProviderImpl> tokenProviderImplProvider;

    Provider<TokenProvider> provideTokenProvider;

    /**
     * Main client: the same headers, URL and error interceptors plus the token interceptor.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider2;

    /**
     * Gson from TokenRefreshModule, used only by the token-refresh Retrofit.
     */
    Provider<Gson> provideGsonProvider2;

    /**
     * Retrofit used for every API except TokenApi, including the Registration API of AuthComponent
     * and the Greenback API of the refill cashpoint component. It is also passed directly to the
     * localization remote data source.
     */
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
     * Typed ValidationMediator and filled from ValidationMediatorImpl over the core repository.
     * The profile and sign-up interactors read it.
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
     * LanguagePreferenceStorage, read by the headers interceptor, the language mediator and the
     * main component's webim mediator.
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

    /**
     * FileManager implementation from the presentation layer. Only the support chat view model
     * uses it.
     */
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
     * The seven steps run in this order because later ones read fields set earlier. For example,
     * initialize6 builds the single interactor from mediators created in initialize2 and
     * initialize3, and initialize7 wraps verificationRepositoryImplProvider from the end of
     * initialize6.
     */
    AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        NetworkModule.TokenRefreshModule tokenRefreshModuleParam, LogoutModule logoutModuleParam) {
      initialize(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize2(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize3(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize4(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize5(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize6(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
      initialize7(appModuleParam, networkModuleParam, tokenRefreshModuleParam, logoutModuleParam);
    }

        // Raw (Provider) casts bind an implementation provider to its interface type.
        private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
                final NetworkModule.TokenRefreshModule tokenRefreshModuleParam, final LogoutModule logoutModuleParam) {
            // Context comes first because the database, preference storages, managers and
            // providers below all capture it.
            this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
            // One AppDatabase per app component. The DAO providers below are not wrapped, so each
            // get() asks the module for a DAO from this same database.
            this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(provideContextProvider));
            // This DAO provider is unwrapped. Its only consumer is the language local data source,
            // which is wrapped at 2615, so the DAO is requested when that data source is created.
            this.provideLanguageDaoProvider = DatabaseModule_ProvideLanguageDaoFactory.create(provideDatabaseProvider);
            this.languageLocalDataSourceImplProvider = LanguageLocalDataSourceImpl_Factory.create(provideLanguageDaoProvider);
            this.provideLanguageLocalDataSourceProvider = DoubleCheck.provider((Provider) languageLocalDataSourceImplProvider);
            // AppConfig from AppModule. It is read by the headers interceptor, socket manager,
            // analytics, fingerprint and Growthbook managers, the update, recaptcha and repacker
            // code, and the main interactor.
            this.provideApplicationConfigProvider = DoubleCheck.provider(AppModule_ProvideApplicationConfigFactory.create(appModuleParam));
            // One KeyStorage shared by the six preference storages built from it: language, token,
            // user, app, repacker and the generic PreferenceStorageImpl.
            this.provideKeyStorageProvider = DoubleCheck.provider((Provider) KeyStorageImpl_Factory.create());
            this.languagePreferenceStorageImplProvider = LanguagePreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
            this.provideTranslationsPreferenceStorageProvider = DoubleCheck.provider((Provider) languagePreferenceStorageImplProvider);
            // The token preference storage feeds the token provider, the logout set and the auth
            // mediator.
            this.tokenPreferenceStorageImplProvider = TokenPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
            this.provideTokenPreferenceStorageProvider = DoubleCheck.provider((Provider) tokenPreferenceStorageImplProvider);
            this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
            // The token provider reads the token preference storage and the NetworkModule Gson.
            // The token interceptor, socket manager and several mediators share this one instance.
            this.tokenProviderImplProvider = TokenProviderImpl_Factory.create(provideTokenPreferenceStorageProvider, provideGsonProvider);
            this.provideTokenProvider = DoubleCheck.provider((Provider) tokenProviderImplProvider);
            // Unwrapped, so every get() builds a new HeadersInterceptor. Both client factories, at
            // 2629 and 2642, read this provider.
            this.headersInterceptorProvider = HeadersInterceptor_Factory.create(provideApplicationConfigProvider, provideTranslationsPreferenceStorageProvider, provideTokenProvider);
            // The remote config manager is created with no inputs. The URL interceptor, socket
            // manager, analytics, webim and several interactors read this single instance.
            this.provideRemoteConfigManagerProvider = DoubleCheck.provider((Provider) RemoteConfigManagerImpl_Factory.create());
            this.urlInterceptorProvider = UrlInterceptor_Factory.create(provideRemoteConfigManagerProvider);
            this.errorInterceptorProvider = ErrorInterceptor_Factory.create(provideGsonProvider);
            // Token-refresh client with the headers, URL and error interceptors only. Because it
            // lacks the token interceptor, the chain from TokenApi through the token repository
            // and mediator to the token interceptor never depends on the main client it later
            // feeds.
            this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideOkHttpClientFactory.create(tokenRefreshModuleParam, headersInterceptorProvider, urlInterceptorProvider, errorInterceptorProvider));
            this.provideGsonProvider2 = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideGsonFactory.create(tokenRefreshModuleParam));
            this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideRetrofitFactory.create(tokenRefreshModuleParam, provideOkHttpClientProvider, provideGsonProvider2));
            // The TokenApi uses the refresh Retrofit, the only API built from it.
            this.provideTokenApiProvider = DoubleCheck.provider(NetworkModule_TokenRefreshModule_ProvideTokenApiFactory.create(tokenRefreshModuleParam, provideRetrofitProvider));
            this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(provideTokenApiProvider, provideTokenProvider);
            this.provideTokenRepositoryProvider = DoubleCheck.provider((Provider) tokenRepositoryImplProvider);
            // Left unwrapped here; initialize2 wraps it as its first step.
            this.tokenMediatorImplProvider = TokenMediatorImpl_Factory.create(provideTokenRepositoryProvider);
        }

        private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam,
                final NetworkModule.TokenRefreshModule tokenRefreshModuleParam, final LogoutModule logoutModuleParam) {
            this.provideTokenMediatorProvider = DoubleCheck.provider((Provider) tokenMediatorImplProvider);
            // The token interceptor needs the token mediator, which is why the whole refresh stack
            // above has to be complete before this line.
            this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideTokenMediatorProvider, provideTokenProvider);
            // Interceptor providers are passed in the order headers, token, URL, error. The same
            // headers, URL and error providers also feed the refresh client.
            this.provideOkHttpClientProvider2 = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, headersInterceptorProvider, tokenInterceptorProvider, urlInterceptorProvider, errorInterceptorProvider));
            // The main Retrofit uses the NetworkModule Gson, not provideGsonProvider2.
            this.provideRetrofitProvider2 = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider2, provideGsonProvider));
            // The localization remote source takes the main Retrofit directly rather than a
            // dedicated API provider.
            this.localizationRemoteDataSourceImplProvider = LocalizationRemoteDataSourceImpl_Factory.create(provideRetrofitProvider2);
            this.provideLocalizationRemoteDataSourceProvider = DoubleCheck.provider((Provider) localizationRemoteDataSourceImplProvider);
            this.provideLanguageCacheProvider = DoubleCheck.provider((Provider) LanguageCacheImpl_Factory.create());
            // The language repository combines the local language source, the remote localization
            // source and the language cache.
            this.languageRepositoryImplProvider = LanguageRepositoryImpl_Factory.create(provideLanguageLocalDataSourceProvider, provideLocalizationRemoteDataSourceProvider, provideLanguageCacheProvider);
            this.provideLanguageRepositoryProvider = DoubleCheck.provider((Provider) languageRepositoryImplProvider);
            this.provideTranslationDaoProvider = DatabaseModule_ProvideTranslationDaoFactory.create(provideDatabaseProvider);
            this.localizationLocalDataSourceImplProvider = LocalizationLocalDataSourceImpl_Factory.create(provideTranslationDaoProvider);
            this.provideLocalizationLocalDataSourceProvider = DoubleCheck.provider((Provider) localizationLocalDataSourceImplProvider);
            this.provideTranslationCacheProvider = DoubleCheck.provider((Provider) TranslationCacheImpl_Factory.create());
            // The localization repository shares the remote localization source with the language
            // repository and has its own translation cache.
            this.localizationRepositoryImplProvider = LocalizationRepositoryImpl_Factory.create(provideLocalizationLocalDataSourceProvider, provideLocalizationRemoteDataSourceProvider, provideTranslationCacheProvider);
            this.provideLocalisationRepositoryProvider = DoubleCheck.provider((Provider) localizationRepositoryImplProvider);
            // The localisation mediator combines the language and localization repositories. Every
            // interactor in the child components takes it.
            this.localizationMediatorImplProvider = LocalizationMediatorImpl_Factory.create(provideLanguageRepositoryProvider, provideLocalisationRepositoryProvider);
            this.provideLocalisationMediatorProvider = DoubleCheck.provider((Provider) localizationMediatorImplProvider);
            // The language mediator reads the Context, the language repository and the language
            // preference storage.
            this.languageMediatorImplProvider = LanguageMediatorImpl_Factory.create(provideContextProvider, provideLanguageRepositoryProvider, provideTranslationsPreferenceStorageProvider);
            this.provideLanguageMediatorProvider = DoubleCheck.provider((Provider) languageMediatorImplProvider);
            this.provideDictionaryApiProvider = DoubleCheck.provider(NetworkModule_ProvideDictionaryApiFactory.create(networkModuleParam, provideRetrofitProvider2));
            // The phone-number utility provider is shared by the phone number manager and the
            // validation manager.
            this.providePhoneNumberUtilProvider = DoubleCheck.provider((Provider) PhoneNumberUtilsProviderImpl_Factory.create());
            this.phoneNumberManagerImplProvider = PhoneNumberManagerImpl_Factory.create(providePhoneNumberUtilProvider);
            this.providePhoneNumberManagerProvider = DoubleCheck.provider((Provider) phoneNumberManagerImplProvider);
            // The dictionary remote source uses the phone number manager as well as the dictionary
            // API.
            this.dictionaryRemoteDataSourceImplProvider = DictionaryRemoteDataSourceImpl_Factory.create(provideDictionaryApiProvider, providePhoneNumberManagerProvider);
            this.provideDictionaryRemoteDataSourceProvider = DoubleCheck.provider((Provider) dictionaryRemoteDataSourceImplProvider);
        }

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
            // DictionaryCache's factory is unwrapped, but the repository is wrapped at 2679, so
            // the cache is built once, together with the repository. The repository merges the
            // remote dictionary source with the country, phone and currency local sources.
            this.dictionaryRepositoryImplProvider = DictionaryRepositoryImpl_Factory.create(provideDictionaryRemoteDataSourceProvider, provideCountryLocalDataSourceProvider, providePhoneLocalDataSourceProvider, provideCurrencyLocalDataSourceProvider, DictionaryCache_Factory.create());
            this.provideDictionaryRepositoryProvider = DoubleCheck.provider((Provider) dictionaryRepositoryImplProvider);
            this.provideCoreApiProvider = DoubleCheck.provider(NetworkModule_ProvideCoreApiFactory.create(networkModuleParam, provideRetrofitProvider2));
            this.coreRemoteDataSourceImplProvider = CoreRemoteDataSourceImpl_Factory.create(provideCoreApiProvider);
            // Core remote source. Here it is used by the country, auth, franchisee, update and
            // core repositories; in child components it feeds the cashout, notification,
            // refill-player, deposit, greenback, promo code, tariff and transaction repositories.
            this.provideCoreRemoteDataSourceProvider = DoubleCheck.provider((Provider) coreRemoteDataSourceImplProvider);
            this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider);
            this.provideCountryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
            // The country mediator combines the dictionary and country repositories. Only the
            // single interactor uses it.
            this.countryMediatorImplProvider = CountryMediatorImpl_Factory.create(provideDictionaryRepositoryProvider, provideCountryRepositoryProvider);
            this.provideCountryMediatorProvider = DoubleCheck.provider((Provider) countryMediatorImplProvider);
            this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider);
            this.provideAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
            // The notification API feeds the Firebase repository, not the main component's
            // notification repository, which uses the core and socket sources instead.
            this.provideNotificationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsApiFactory.create(networkModuleParam, provideRetrofitProvider2));
            this.notificationRemoteDataSourceImplProvider = NotificationRemoteDataSourceImpl_Factory.create(provideNotificationsApiProvider);
            this.provideNotificationRemoteDataSourceProvider = DoubleCheck.provider((Provider) notificationRemoteDataSourceImplProvider);
            // The Firebase repository is stored in provideFirebaseTokenRepositoryProvider.
            this.firebaseRepositoryImplProvider = FirebaseRepositoryImpl_Factory.create(provideNotificationRemoteDataSourceProvider);
            this.provideFirebaseTokenRepositoryProvider = DoubleCheck.provider((Provider) firebaseRepositoryImplProvider);
        }

    private void initialize4(final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam) {
      // The profile and cashpoint DAOs, like the others, come from the one database, and each
      // feeds a wrapped local source.
      this.provideProfileDaoProvider = DatabaseModule_ProvideProfileDaoFactory.create(provideDatabaseProvider);
      this.profileLocalDataSourceImplProvider = ProfileLocalDataSourceImpl_Factory.create(provideProfileDaoProvider);
      this.provideProfileLocalDataSourceProvider = DoubleCheck.provider((Provider) profileLocalDataSourceImplProvider);
      this.provideCashpointDaoProvider = DatabaseModule_ProvideCashpointDaoFactory.create(provideDatabaseProvider);
      this.cashpointLocalDataSourceImplProvider = CashpointLocalDataSourceImpl_Factory.create(provideCashpointDaoProvider);
      this.provideCashpointLocalDataSourceProvider = DoubleCheck.provider((Provider) cashpointLocalDataSourceImplProvider);
      // The socket manager reads the token provider, AppConfig and the remote config manager. It
      // is also an input to the logout set.
      this.socketManagerImplProvider = SocketManagerImpl_Factory.create(provideTokenProvider, provideApplicationConfigProvider, provideRemoteConfigManagerProvider);
      this.provideSocketManagerProvider = DoubleCheck.provider((Provider) socketManagerImplProvider);
      // The socket remote source wraps the socket manager and the NetworkModule Gson. The
      // franchisee, cashout and notification repositories read it.
      this.socketRemoteDataSourceImplProvider = SocketRemoteDataSourceImpl_Factory.create(provideSocketManagerProvider, provideGsonProvider);
      this.provideSocketRemoteDataSourceProvider = DoubleCheck.provider((Provider) socketRemoteDataSourceImplProvider);
      this.userPreferenceStorageImplProvider = UserPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.provideUserPreferenceStorageProvider = DoubleCheck.provider((Provider) userPreferenceStorageImplProvider);
      // The user local source sits on the wrapped user preference storage, which many mediators
      // also use directly.
      this.userLocalDataSourceImplProvider = UserLocalDataSourceImpl_Factory.create(provideUserPreferenceStorageProvider);
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider((Provider) userLocalDataSourceImplProvider);
      this.provideFranchiseeCacheProvider = DoubleCheck.provider((Provider) FranchiseeCacheImpl_Factory.create());
      // The franchisee repository has six inputs: database-backed profile and cashpoint sources,
      // the core and socket network sources, the user local source and its own cache.
      this.franchiseeRepositoryImplProvider = FranchiseeRepositoryImpl_Factory.create(provideProfileLocalDataSourceProvider, provideCashpointLocalDataSourceProvider, provideCoreRemoteDataSourceProvider, provideSocketRemoteDataSourceProvider, provideUserLocalDataSourceProvider, provideFranchiseeCacheProvider);
      this.provideFranchiseeRepositoryProvider = DoubleCheck.provider((Provider) franchiseeRepositoryImplProvider);
      // The repacker API feeds a remote source and a repository, all wrapped once per app
      // component.
      this.provideRepackerApiProvider = DoubleCheck.provider(NetworkModule_ProvideRepackerApiFactory.create(networkModuleParam, provideRetrofitProvider2));
      this.repackerRemoteDataSourceImplProvider = RepackerRemoteDataSourceImpl_Factory.create(provideRepackerApiProvider);
      this.provideRepackerRemoteDataSourceProvider = DoubleCheck.provider((Provider) repackerRemoteDataSourceImplProvider);
      this.repackerRepositoryImplProvider = RepackerRepositoryImpl_Factory.create(provideRepackerRemoteDataSourceProvider);
      this.provideRepackerRepositoryProvider = DoubleCheck.provider((Provider) repackerRepositoryImplProvider);
      // Rule API and remote source are set here; the rule cache and repository follow in
      // initialize5.
      this.provideRuleApiProvider = DoubleCheck.provider(NetworkModule_ProvideRuleApiFactory.create(networkModuleParam, provideRetrofitProvider2));
      this.ruleRemoteDataSourceImplProvider = RuleRemoteDataSourceImpl_Factory.create(provideRuleApiProvider);
      this.provideRuleRemoteDataSourceProvider = DoubleCheck.provider((Provider) ruleRemoteDataSourceImplProvider);
    }

    private void initialize5(final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam) {
      this.provideRuleCacheProvider = DoubleCheck.provider((Provider) RuleCacheImpl_Factory.create());
      this.ruleRepositoryImplProvider = RuleRepositoryImpl_Factory.create(provideRuleRemoteDataSourceProvider, provideRuleCacheProvider);
      this.provideRuleRepositoryProvider = DoubleCheck.provider((Provider) ruleRepositoryImplProvider);
      this.firebaseProviderImplProvider = FirebaseProviderImpl_Factory.create(provideContextProvider);
      this.provideFirebaseProvider = DoubleCheck.provider((Provider) firebaseProviderImplProvider);
      // The Firebase mediator reads the Firebase repository, the Firebase provider and the user
      // preference storage. It is an input to both the logout set and the Firebase interactor.
      this.firebaseMediatorImplProvider = FirebaseMediatorImpl_Factory.create(provideFirebaseTokenRepositoryProvider, provideFirebaseProvider, provideUserPreferenceStorageProvider);
      this.provideFirebaseMediatorProvider = DoubleCheck.provider((Provider) firebaseMediatorImplProvider);
      // The analytics manager reads the Context, the remote config manager and AppConfig. It must
      // exist before the logout set, Growthbook and every interactor that takes it.
      this.analyticsManagerImplProvider = AnalyticsManagerImpl_Factory.create(provideContextProvider, provideRemoteConfigManagerProvider, provideApplicationConfigProvider);
      this.provideAnalyticsManagerProvider = DoubleCheck.provider((Provider) analyticsManagerImplProvider);
      this.databaseClearableImplProvider = DatabaseClearableImpl_Factory.create(provideDatabaseProvider);
      this.provideCashpointTableClearableProvider = DoubleCheck.provider((Provider) databaseClearableImplProvider);
      // WebimHackUtils is wrapped directly, with no interface binding. The webim provider and the
      // support chat view model both get this one instance.
      this.webimHackUtilsProvider = DoubleCheck.provider(WebimHackUtils_Factory.create(provideContextProvider));
      // The webim provider has five inputs: the Context, user preference storage, WebimHackUtils,
      // remote config manager and NetworkModule Gson.
      this.webimProviderImplProvider = WebimProviderImpl_Factory.create(provideContextProvider, provideUserPreferenceStorageProvider, webimHackUtilsProvider, provideRemoteConfigManagerProvider, provideGsonProvider);
      this.provideWebimProvider = DoubleCheck.provider((Provider) webimProviderImplProvider);
      this.appPreferenceStorageImplProvider = AppPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.provideAppPreferenceStorageProvider = DoubleCheck.provider((Provider) appPreferenceStorageImplProvider);
      // The logout set is built from eight providers: the token and user preference storages, the
      // Firebase mediator, the analytics manager, the database clearable, the webim provider, the
      // app preference storage and the socket manager. All of them must be assigned above, which
      // is why this line sits late in initialize5.
      this.provideLogoutClearableSetProvider = DoubleCheck.provider(LogoutModule_ProvideLogoutClearableSetFactory.create(logoutModuleParam, provideTokenPreferenceStorageProvider, provideUserPreferenceStorageProvider, provideFirebaseMediatorProvider, provideAnalyticsManagerProvider, provideCashpointTableClearableProvider, provideWebimProvider, provideAppPreferenceStorageProvider, provideSocketManagerProvider));
      this.repackerPreferenceStorageImplProvider = RepackerPreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.provideRepackerPreferenceStorageProvider = DoubleCheck.provider((Provider) repackerPreferenceStorageImplProvider);
      // The fingerprint manager reads the Context, the remote config manager and AppConfig. The
      // auth and registration mediators use it.
      this.fingerprintManagerImplProvider = FingerprintManagerImpl_Factory.create(provideContextProvider, provideRemoteConfigManagerProvider, provideApplicationConfigProvider);
      this.provideFingerprintManagerProvider = DoubleCheck.provider((Provider) fingerprintManagerImplProvider);
      // Growthbook reads AppConfig, remote config and analytics. The auth mediator is its only
      // consumer.
      this.growthbookManagerImplProvider = GrowthbookManagerImpl_Factory.create(provideApplicationConfigProvider, provideRemoteConfigManagerProvider, provideAnalyticsManagerProvider);
      this.provideGrowthbookManagerProvider = DoubleCheck.provider((Provider) growthbookManagerImplProvider);
      // The repacker data provider is used by the auth, registration, update, repacker and
      // franchisee mediators.
      this.repackerDataProviderImplProvider = RepackerDataProviderImpl_Factory.create(provideContextProvider, provideGsonProvider);
      this.provideRepackerDataProvider = DoubleCheck.provider((Provider) repackerDataProviderImplProvider);
    }

    private void initialize6(final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam) {
      // The auth mediator has sixteen inputs and is the only consumer of the logout set and the
      // Growthbook manager. It must come after initialize5, where both are created.
      this.authMediatorImplProvider = AuthMediatorImpl_Factory.create(provideAuthRepositoryProvider, provideFirebaseTokenRepositoryProvider, provideFranchiseeRepositoryProvider, provideDictionaryRepositoryProvider, provideRepackerRepositoryProvider, provideRuleRepositoryProvider, provideTokenProvider, provideFirebaseProvider, provideLogoutClearableSetProvider, provideUserPreferenceStorageProvider, provideTokenPreferenceStorageProvider, provideRepackerPreferenceStorageProvider, provideFingerprintManagerProvider, provideAnalyticsManagerProvider, provideGrowthbookManagerProvider, provideRepackerDataProvider);
      this.provideAuthMediatorProvider = DoubleCheck.provider((Provider) authMediatorImplProvider);
      // The update repository pairs the core remote source with AppConfig. The update mediator
      // adds the Context, remote config and repacker data.
      this.updateRepositoryImplProvider = UpdateRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider, provideApplicationConfigProvider);
      this.provideUpdateRepositoryProvider = DoubleCheck.provider((Provider) updateRepositoryImplProvider);
      this.updateMediatorImplProvider = UpdateMediatorImpl_Factory.create(provideContextProvider, provideUpdateRepositoryProvider, provideApplicationConfigProvider, provideRemoteConfigManagerProvider, provideRepackerDataProvider);
      this.provideUpdateMediatorProvider = DoubleCheck.provider((Provider) updateMediatorImplProvider);
      // The network manager reads only the Context. Every child interactor, as well as the single
      // and recaptcha interactors, takes this instance.
      this.networkManagerImplProvider = NetworkManagerImpl_Factory.create(provideContextProvider);
      this.provideNetworkManagerProvider = DoubleCheck.provider((Provider) networkManagerImplProvider);
      // The single interactor takes eight providers and is the only user of the country mediator.
      // Unlike the recaptcha interactor, it gets no analytics manager.
      this.singleInteractorImplProvider = SingleInteractorImpl_Factory.create(provideLocalisationMediatorProvider, provideLanguageMediatorProvider, provideCountryMediatorProvider, provideAuthMediatorProvider, provideUpdateMediatorProvider, provideNetworkManagerProvider, provideRemoteConfigManagerProvider, provideUserPreferenceStorageProvider);
      this.provideSingleInteractorProvider = DoubleCheck.provider((Provider) singleInteractorImplProvider);
      this.recaptchaInteractorImplProvider = RecaptchaInteractorImpl_Factory.create(provideLanguageMediatorProvider, provideLocalisationMediatorProvider, provideApplicationConfigProvider, provideRemoteConfigManagerProvider, provideNetworkManagerProvider, provideAnalyticsManagerProvider);
      this.provideRecaptchaInteractorProvider = DoubleCheck.provider((Provider) recaptchaInteractorImplProvider);
      this.deviceIdProviderImplProvider = DeviceIdProviderImpl_Factory.create(provideContextProvider);
      this.provideDeviceIdProvider = DoubleCheck.provider((Provider) deviceIdProviderImplProvider);
      // The UUID provider is created with no inputs and is used only by the repacker mediator.
      this.provideUuidProvider = DoubleCheck.provider((Provider) UuidProviderImpl_Factory.create());
      // The generic preference storage is used only by the repacker mediator.
      this.preferenceStorageImplProvider = PreferenceStorageImpl_Factory.create(provideContextProvider, provideKeyStorageProvider);
      this.providePreferenceStorageProvider = DoubleCheck.provider((Provider) preferenceStorageImplProvider);
      // The repacker mediator has seven inputs. It is the object injected into
      // App.RepackerInjector.
      this.repackerMediatorImplProvider = RepackerMediatorImpl_Factory.create(provideDeviceIdProvider, provideUuidProvider, provideRepackerRepositoryProvider, providePreferenceStorageProvider, provideRepackerPreferenceStorageProvider, provideApplicationConfigProvider, provideRepackerDataProvider);
      this.provideRepackerMediatorProvider = DoubleCheck.provider((Provider) repackerMediatorImplProvider);
      // The Firebase interactor takes only the auth and Firebase mediators. It is the object
      // injected into FirebaseService.
      this.firebaseInteractorImplProvider = FirebaseInteractorImpl_Factory.create(provideAuthMediatorProvider, provideFirebaseMediatorProvider);
      this.provideFirebaseInteractorProvider = DoubleCheck.provider((Provider) firebaseInteractorImplProvider);
      this.provideVerificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideVerificationApiFactory.create(networkModuleParam, provideRetrofitProvider2));
      this.verificationRemoteDataSourceImplProvider = VerificationRemoteDataSourceImpl_Factory.create(provideVerificationApiProvider);
      this.provideVerificationRemoteDataSourceProvider = DoubleCheck.provider((Provider) verificationRemoteDataSourceImplProvider);
      // Left unwrapped here; initialize7 wraps it as its first step.
      this.verificationRepositoryImplProvider = VerificationRepositoryImpl_Factory.create(provideVerificationRemoteDataSourceProvider);
    }

    private void initialize7(
        final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam
    ) {
      this.provideVerificationRepositoryProvider = DoubleCheck.provider((Provider) verificationRepositoryImplProvider);

      // The verification mediator combines the franchisee, verification and token repositories
      // with the user preference storage. Most child interactors take it.
      this.provideVerificationMediatorProvider = DoubleCheck.provider((Provider) (verificationMediatorImplProvider = VerificationMediatorImpl_Factory.create(provideFranchiseeRepositoryProvider,provideVerificationRepositoryProvider,provideTokenRepositoryProvider,provideUserPreferenceStorageProvider)));

      // The rule mediator reads the language repository as well as the rule repository and user
      // storage.
      this.provideRuleMediatorProvider = DoubleCheck.provider((Provider) (ruleMediatorImplProvider = RuleMediatorImpl_Factory.create(provideLanguageRepositoryProvider,provideRuleRepositoryProvider,provideUserPreferenceStorageProvider)));

      // The validation manager reads only the phone-number utility provider.
      this.provideValidationManagerProvider = DoubleCheck.provider((Provider) (validationManagerImplProvider = ValidationManagerImpl_Factory.create(providePhoneNumberUtilProvider)));

      // The phone mediator combines the dictionary and country repositories with the phone number
      // manager.
      this.providePhoneMediatorProvider = DoubleCheck.provider((Provider) (phoneMediatorImplProvider = PhoneMediatorImpl_Factory.create(provideDictionaryRepositoryProvider,provideCountryRepositoryProvider,providePhoneNumberManagerProvider)));

      this.provideCoreRepositoryProvider = DoubleCheck.provider((Provider) (coreRepositoryImplProvider = CoreRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider)));

      // ValidationMediatorImpl over the core repository is stored in provideCoreMediatorProvider,
      // which the profile and sign-up interactors read.
      this.provideCoreMediatorProvider = DoubleCheck.provider((Provider) (validationMediatorImplProvider = ValidationMediatorImpl_Factory.create(provideCoreRepositoryProvider,providePhoneNumberManagerProvider)));

      // The franchisee mediator has eight inputs, spanning repositories, the user and repacker
      // storages, the token provider, the phone number manager and the repacker data provider.
      this.provideFranchiseeMediatorProvider = DoubleCheck.provider((Provider) (franchiseeMediatorImplProvider = FranchiseeMediatorImpl_Factory.create(provideDictionaryRepositoryProvider,provideFranchiseeRepositoryProvider,provideRepackerRepositoryProvider,provideUserPreferenceStorageProvider,provideRepackerPreferenceStorageProvider,provideTokenProvider,providePhoneNumberManagerProvider,provideRepackerDataProvider)));

      // The currency mediator reads only the dictionary repository. Cashpoint creation and the
      // cashout success and canceled interactors use it.
      this.provideCurrencyMediatorProvider = DoubleCheck.provider((Provider) (currencyMediatorImplProvider = CurrencyMediatorImpl_Factory.create(provideDictionaryRepositoryProvider)));

      this.provideReportApiProvider = DoubleCheck.provider(NetworkModule_ProvideReportApiFactory.create(networkModuleParam, provideRetrofitProvider2));

      // The report remote source is used by the home component's transaction repository.
      this.provideReportRemoteDataSourceProvider = DoubleCheck.provider((Provider) (reportRemoteDataSourceImplProvider = ReportRemoteDataSourceImpl_Factory.create(provideReportApiProvider)));

      this.provideClipboardManagerProvider = DoubleCheck.provider((Provider) (clipboardManagerImplProvider = ClipboardManagerImpl_Factory.create(provideContextProvider)));

      // The clipboard and file managers each read only the Context.
      this.provideFileHelperProvider = DoubleCheck.provider((Provider) (fileManagerImplProvider = FileManagerImpl_Factory.create(provideContextProvider)));
    }

    /**
     * Each call returns a builder whose build() creates a separate AuthComponent with its own
     * registration chain.
     */
    @Override
    public AuthComponent.Builder authBuilder() {
      return new AuthComponentBuilder(appComponentImpl);
    }

    /**
     * Returns the factory whose create(long) takes the franchisee id.
     */
    @Override
    public MainComponent.Builder mainBuilder() {
      return new MainComponentFactory(appComponentImpl);
    }

    @Override
    public UpdateComponent.Builder updateBuilder() {
      return new UpdateComponentBuilder(appComponentImpl);
    }

    @Override
    public GeneralComponent.Builder generalBuilder() {
      return new GeneralComponentBuilder(appComponentImpl);
    }

    /**
     * A new SingleViewModel on each call, over the app-wide single interactor.
     */
    @Override
    public SingleViewModel getSingleViewModel() {
      return new SingleViewModel(provideSingleInteractorProvider.get());
    }

    /**
     * The recaptcha view model receives the Context in addition to its interactor.
     */
    @Override
    public RecaptchaViewModel getRecaptchaViewModel() {
      return new RecaptchaViewModel(provideContextProvider.get(), provideRecaptchaInteractorProvider.get());
    }

    @Override
    public void inject(App.RepackerInjector entity) {
      injectRepackerInjector(entity);
    }

    @Override
    public void inject(FirebaseService entity) {
      injectFirebaseService(entity);
    }

    /**
     * Sets the field through the members injector using the app-wide repacker mediator, so the
     * same instance is injected every time. The object is returned, although inject ignores the
     * return value.
     */
    private App.RepackerInjector injectRepackerInjector(App.RepackerInjector instance) {
      App_RepackerInjector_MembersInjector.injectRepackerMediator(instance, provideRepackerMediatorProvider.get());
      return instance;
    }

    /**
     * Injects the app-wide Firebase interactor into the service in the same way.
     */
    private FirebaseService injectFirebaseService(FirebaseService instance) {
      FirebaseService_MembersInjector.injectInteractor(instance, provideFirebaseInteractorProvider.get());
      return instance;
    }
  }

  // Returned by AppComponentImpl.authBuilder().
  private static final class AuthComponentBuilder implements AuthComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent build() {
      // Each build() supplies a new AuthModule.NetworkManager, so each AuthComponent creates its
      // own Registration API and registration chain.
      return new AuthComponentImpl(appComponentImpl, new AuthModule.NetworkManager());
    }
  }
}

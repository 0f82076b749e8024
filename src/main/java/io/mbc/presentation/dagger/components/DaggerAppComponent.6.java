package io.mbc.presentation.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.mbc.data.database.clearables.DatabaseClearableImpl;
import io.mbc.data.managers.AnalyticsManagerImpl;
import io.mbc.data.managers.ClipboardManagerImpl;
import io.mbc.data.managers.FingerprintManagerImpl;
import io.mbc.data.mediators.AuthMediatorImpl;
import io.mbc.data.mediators.CountryMediatorImpl;
import io.mbc.data.mediators.CurrencyMediatorImpl;
import io.mbc.data.mediators.FirebaseMediatorImpl;
import io.mbc.data.mediators.FranchiseeMediatorImpl;
import io.mbc.data.mediators.RegistrationMediatorImpl;
import io.mbc.data.mediators.RegistrationMediatorImpl_Factory;
import io.mbc.data.network.api.RegistrationApi;
import io.mbc.data.network.interceptors.ErrorInterceptor;
import io.mbc.data.providers.DeviceIdProviderImpl;
import io.mbc.data.repositories.AuthRepositoryImpl;
import io.mbc.data.repositories.CoreRepositoryImpl;
import io.mbc.data.repositories.CountryRepositoryImpl;
import io.mbc.data.repositories.DictionaryRepositoryImpl;
import io.mbc.data.repositories.FirebaseRepositoryImpl;
import io.mbc.data.repositories.RegistrationRepositoryImpl;
import io.mbc.data.repositories.RegistrationRepositoryImpl_Factory;
import io.mbc.data.sources.local.CashpointLocalDataSourceImpl;
import io.mbc.data.sources.local.CountryLocalDataSourceImpl;
import io.mbc.data.sources.local.CurrencyLocalDataSourceImpl;
import io.mbc.data.sources.remote.CoreRemoteDataSourceImpl;
import io.mbc.data.sources.remote.DictionaryRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RegistrationRemoteDataSourceImpl;
import io.mbc.data.sources.remote.RegistrationRemoteDataSourceImpl_Factory;
import io.mbc.data.storage.AppPreferenceStorageImpl;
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
import io.mbc.domain.interactors.services.impl.FirebaseInteractorImpl;
import io.mbc.domain.mediators.RegistrationMediator;
import io.mbc.domain.repositories.RegistrationRepository;
import io.mbc.domain.sources.remote.RegistrationRemoteDataSource;
import io.mbc.presentation.dagger.components.auth.AuthComponent;
import io.mbc.presentation.dagger.modules.auth.AuthModule;
import io.mbc.presentation.dagger.modules.auth.AuthModule_NetworkManager_ProvideRegistrationApiFactory;
import io.mbc.presentation.managers.FileManagerImpl;
import io.mbc.presentation.providers.FirebaseProviderImpl;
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

/**
 * Holds the application-wide graph and the auth subgraph. Auth objects reach app-wide dependencies
 * only through the AppComponentImpl reference each auth component keeps.
 */
public final class DaggerAppComponent {

  /**
   * Owns the providers shared by the whole app. The fields are package-private so that the nested
   * auth component can read them directly. One instance can back any number of auth components.
   */
  private static final class AppComponentImpl implements AppComponent {
    
    /**
     * Each field here is read by auth components when they are built. It must be assigned before
     * any AuthComponentImpl is created from this instance, or a null provider is captured.
     */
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

  }
  
  /**
   * Builder for the auth subgraph. It is tied to the one app component it was created from.
   */
  private static final class AuthComponentBuilder implements AuthComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent build() {
      // Every call builds a new auth component with a fresh AuthModule.NetworkManager. Objects
      // cached by DoubleCheck are therefore shared within one auth component only. Two builds give
      // two RegistrationApi instances and two sets of interactors.
      return new AuthComponentImpl(appComponentImpl, new AuthModule.NetworkManager());
    }
  }

  /**
   * Auth subgraph. The interactors and the registration chain are created lazily, once per
   * component, and then reused by every view model this component returns.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * These factories return a new instance on every get(). Only the matching provide* wrappers
     * below cache, so consumers must read the provide* fields to share one instance.
     */
    Provider<AccountBlockedInteractorImpl> accountBlockedInteractorImplProvider;

    Provider<AuthInteractorImpl> authInteractorImplProvider;

    Provider<PasswordCreateInteractorImpl> passwordCreateInteractorImplProvider;

    Provider<PasswordCreatedInteractorImpl> passwordCreatedInteractorImplProvider;

    Provider<PasswordRecoveryFrozenInteractorImpl> passwordRecoveryFrozenInteractorImplProvider;

    Provider<PasswordRecoveryInteractorImpl> passwordRecoveryInteractorImplProvider;

    Provider<PasswordRecoveryOtpInteractorImpl> passwordRecoveryOtpInteractorImplProvider;

    Provider<PasswordRecoverySuccessInteractorImpl> passwordRecoverySuccessInteractorImplProvider;

    /**
     * DoubleCheck wrappers: the first get() creates the instance, and later calls return that same
     * object, including when called from several threads.
     */
    Provider<AccountBlockedInteractor> provideAccountBlockedInteractorProvider;

    Provider<AuthInteractor> provideAuthInteractorProvider;

    Provider<PasswordCreateInteractor> providePasswordCreateInteractorProvider;

    Provider<PasswordCreatedInteractor> providePasswordCreatedInteractorProvider;

    Provider<PasswordRecoveryFrozenInteractor> providePasswordRecoveryFrozenInteractorProvider;

    Provider<PasswordRecoveryInteractor> providePasswordRecoveryInteractorProvider;

    Provider<PasswordRecoveryOtpInteractor> providePasswordRecoveryOtpInteractorProvider;

    Provider<PasswordRecoverySuccessInteractor> providePasswordRecoverySuccessInteractorProvider;

    Provider<RegistrationApi> provideRegistrationApiProvider;

    Provider<RegistrationMediator> provideRegistrationMediatorProvider;

    Provider<RegistrationRemoteDataSource> provideRegistrationRemoteDataSourceProvider;

    Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

    Provider<SignInInteractor> provideSignInInteractorProvider;

    Provider<SignUpInteractor> provideSignUpInteractorProvider;

    Provider<SignUpOtpInteractor> provideSignUpOtpInteractorProvider;

    Provider<SignUpSuccessInteractor> provideSignUpSuccessInteractorProvider;

    Provider<TfaInteractor> provideTfaInteractorProvider;

    Provider<RegistrationMediatorImpl> registrationMediatorImplProvider;

    Provider<RegistrationRemoteDataSourceImpl> registrationRemoteDataSourceImplProvider;

    Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

    Provider<SignInInteractorImpl> signInInteractorImplProvider;

    Provider<SignUpInteractorImpl> signUpInteractorImplProvider;

    Provider<SignUpOtpInteractorImpl> signUpOtpInteractorImplProvider;

    Provider<SignUpSuccessInteractorImpl> signUpSuccessInteractorImplProvider;

    Provider<TfaInteractorImpl> tfaInteractorImplProvider;

    /**
     * The app component must be stored before initialization, because both initialize methods read
     * its providers.
     */
    private AuthComponentImpl(AppComponentImpl appComponentImpl,
        AuthModule.NetworkManager networkManagerParam) {
      this.appComponentImpl = appComponentImpl;

      // initialize runs before initialize2. The current split has no cross dependency: initialize2
      // reads only app-wide providers. A provider moved between them must still be assigned before
      // any factory that takes it.
      initialize(networkManagerParam);

      initialize2(networkManagerParam);
    }

    private void initialize(final AuthModule.NetworkManager networkManagerParam) {
      // Factory create takes the provider objects as they are now. No instance is made here; the
      // actual dependencies are resolved on the first get() of the wrapper.
      this.authInteractorImplProvider = AuthInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideSocketManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideAuthInteractorProvider = DoubleCheck.provider(authInteractorImplProvider);

      this.signInInteractorImplProvider = SignInInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignInInteractorProvider = DoubleCheck.provider(signInInteractorImplProvider);

      // The registration chain is built bottom-up: api -> remote data source -> repository -> mediator
      this.provideRegistrationApiProvider = DoubleCheck.provider(AuthModule_NetworkManager_ProvideRegistrationApiFactory.create(networkManagerParam, appComponentImpl.provideRetrofitProvider2));

      // The data source factory must receive the cached API provider. That field is assigned just
      // above, and a null here would only fail later, on get().
      this.registrationRemoteDataSourceImplProvider = RegistrationRemoteDataSourceImpl_Factory.create(provideRegistrationApiProvider);

      // The cached data source is what the repository factory receives, so all repositories from
      // this component share it.
      this.provideRegistrationRemoteDataSourceProvider = DoubleCheck.provider(registrationRemoteDataSourceImplProvider);

      this.registrationRepositoryImplProvider = RegistrationRepositoryImpl_Factory.create(provideRegistrationRemoteDataSourceProvider);

      this.provideRegistrationRepositoryProvider = DoubleCheck.provider(registrationRepositoryImplProvider);

      // Takes the cached repository provider, not registrationRepositoryImplProvider, so the
      // mediator never builds a second repository.
      this.registrationMediatorImplProvider = RegistrationMediatorImpl_Factory.create(provideRegistrationRepositoryProvider, appComponentImpl.provideRepackerRepositoryProvider, appComponentImpl.provideFirebaseTokenRepositoryProvider, appComponentImpl.provideUserPreferenceStorageProvider, appComponentImpl.provideRepackerPreferenceStorageProvider, appComponentImpl.provideFingerprintManagerProvider, appComponentImpl.provideAnalyticsManagerProvider, appComponentImpl.provideTokenProvider, appComponentImpl.provideFirebaseProvider, appComponentImpl.provideRepackerDataProvider);

      // One mediator per auth component. Both SignUpInteractorImpl and SignUpOtpInteractorImpl
      // receive this provider, so the sign-up and OTP steps use the same mediator object.
      this.provideRegistrationMediatorProvider = DoubleCheck.provider(registrationMediatorImplProvider);

      // Must come after provideRegistrationMediatorProvider is assigned. Reordering would pass
      // null into the factory.
      this.signUpInteractorImplProvider = SignUpInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideRegistrationMediatorProvider, appComponentImpl.providePhoneMediatorProvider, appComponentImpl.provideCoreMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignUpInteractorProvider = DoubleCheck.provider(signUpInteractorImplProvider);

      // Uses the same cached mediator as the sign-up interactor.
      this.signUpOtpInteractorImplProvider = SignUpOtpInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, provideRegistrationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignUpOtpInteractorProvider = DoubleCheck.provider(signUpOtpInteractorImplProvider);

      this.signUpSuccessInteractorImplProvider = SignUpSuccessInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideSignUpSuccessInteractorProvider = DoubleCheck.provider(signUpSuccessInteractorImplProvider);

      this.tfaInteractorImplProvider = TfaInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideTfaInteractorProvider = DoubleCheck.provider(tfaInteractorImplProvider);

      // Password create and password recovery interactors take the app-wide franchisee mediator,
      // not the registration chain.
      this.passwordCreateInteractorImplProvider = PasswordCreateInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordCreateInteractorProvider = DoubleCheck.provider(passwordCreateInteractorImplProvider);

      this.passwordCreatedInteractorImplProvider = PasswordCreatedInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordCreatedInteractorProvider = DoubleCheck.provider(passwordCreatedInteractorImplProvider);

      this.accountBlockedInteractorImplProvider = AccountBlockedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.provideAccountBlockedInteractorProvider = DoubleCheck.provider(accountBlockedInteractorImplProvider);
    }

    /**
     * Builds the password recovery interactors. networkManagerParam is accepted here but not read.
     */
    private void initialize2(final AuthModule.NetworkManager networkManagerParam) {
      this.passwordRecoveryInteractorImplProvider = PasswordRecoveryInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideValidationManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoveryInteractorProvider = DoubleCheck.provider(passwordRecoveryInteractorImplProvider);

      this.passwordRecoveryOtpInteractorImplProvider = PasswordRecoveryOtpInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideFranchiseeMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoveryOtpInteractorProvider = DoubleCheck.provider(passwordRecoveryOtpInteractorImplProvider);

      this.passwordRecoverySuccessInteractorImplProvider = PasswordRecoverySuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoverySuccessInteractorProvider = DoubleCheck.provider(passwordRecoverySuccessInteractorImplProvider);

      this.passwordRecoveryFrozenInteractorImplProvider = PasswordRecoveryFrozenInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);

      this.providePasswordRecoveryFrozenInteractorProvider = DoubleCheck.provider(passwordRecoveryFrozenInteractorImplProvider);
    }

    /**
     * View model getters return a new view model on every call. The interactor inside is the
     * component's cached one, so view models from the same component share interactor state.
     */
    @Override
    public AuthViewModel getAuthViewModel() {
      return new AuthViewModel(provideAuthInteractorProvider.get());
    }

    @Override
    public SignInViewModel getSignInViewModel() {
      // The context comes from the app component, so every auth component hands out the app-wide
      // context provider's value, not one of its own.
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
      // Like sign-in and sign-up, TFA also receives the app-wide context. The other view models
      // take only their interactor.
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
}

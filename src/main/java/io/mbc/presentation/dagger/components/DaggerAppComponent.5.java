package io.mbc.presentation.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.mbc.data.mediators.RegistrationMediatorImpl;
import io.mbc.data.network.api.RegistrationApi;
import io.mbc.data.repositories.RegistrationRepositoryImpl;
import io.mbc.data.sources.remote.RegistrationRemoteDataSourceImpl;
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
import io.mbc.domain.interactors.auth.impl.AuthInteractorImpl;
import io.mbc.domain.interactors.auth.impl.PasswordCreateInteractorImpl;
import io.mbc.domain.interactors.auth.impl.PasswordCreatedInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignInInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignUpInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignUpOtpInteractorImpl;
import io.mbc.domain.interactors.auth.impl.SignUpSuccessInteractorImpl;
import io.mbc.domain.interactors.auth.impl.TfaInteractorImpl;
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
import io.mbc.domain.interactors.contact.ContactInteractor;
import io.mbc.domain.interactors.contact.impl.ContactInteractorImpl;
import io.mbc.domain.interactors.contact.impl.ContactInteractorImpl_Factory;
import io.mbc.domain.interactors.general.ConnectionSlowInteractor;
import io.mbc.domain.interactors.general.ErrorInteractor;
import io.mbc.domain.interactors.general.LanguagePickerInteractor;
import io.mbc.domain.interactors.password.PasswordRecoveryFrozenInteractor;
import io.mbc.domain.interactors.password.PasswordRecoveryInteractor;
import io.mbc.domain.interactors.password.PasswordRecoveryOtpInteractor;
import io.mbc.domain.interactors.password.PasswordRecoverySuccessInteractor;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryFrozenInteractorImpl;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryInteractorImpl;
import io.mbc.domain.interactors.password.impl.PasswordRecoveryOtpInteractorImpl;
import io.mbc.domain.interactors.password.impl.PasswordRecoverySuccessInteractorImpl;
import io.mbc.domain.mediators.RegistrationMediator;
import io.mbc.domain.repositories.RegistrationRepository;
import io.mbc.domain.sources.remote.RegistrationRemoteDataSource;
import io.mbc.presentation.dagger.components.auth.AuthComponent;
import io.mbc.presentation.dagger.components.general.GeneralComponent;
import io.mbc.presentation.dagger.components.main.contacts.ContactComponent;
import io.mbc.presentation.dagger.components.main.home.cashout.CashoutComponent;
import io.mbc.presentation.dagger.modules.AppModule;
import io.mbc.presentation.dagger.modules.LogoutModule;
import io.mbc.presentation.dagger.modules.NetworkModule;
import io.mbc.presentation.dagger.modules.auth.AuthModule;
import io.mbc.presentation.ui.contact.ContactViewModel;
import io.mbc.presentation.ui.general.connection.slow.ConnectionSlowViewModel;
import io.mbc.presentation.ui.general.error.ErrorViewModel;
import io.mbc.presentation.ui.general.language.LanguagePickerViewModel;
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteViewModel;
import io.mbc.presentation.ui.main.cashout.deleted.CashoutDeletedViewModel;
import io.mbc.presentation.ui.main.cashout.error.CashoutErrorViewModel;
import io.mbc.presentation.ui.main.cashout.list.CashoutListViewModel;
import io.mbc.presentation.ui.main.cashout.success.CashoutSuccessViewModel;

/**
 * Holds the app-wide component and the subcomponents it creates. Each child component keeps
 * references to its parents so it can read their providers.
 */
public final class DaggerAppComponent {
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private NetworkModule.TokenRefreshModule tokenRefreshModule;

    private LogoutModule logoutModule;

    /**
     * Private, so instances are created only from within DaggerAppComponent.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null argument is rejected here with a NullPointerException rather than treated as "use
      // the default". To get the default, skip the call.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder tokenRefreshModule(NetworkModule.TokenRefreshModule tokenRefreshModule) {
      this.tokenRefreshModule = Preconditions.checkNotNull(tokenRefreshModule);
      return this;
    }

    public Builder logoutModule(LogoutModule logoutModule) {
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
      return this;
    }

    public AppComponent build() {
      // appModule is the only required module, and build() throws IllegalStateException if it was
      // never set. The other three fall back to instances made with their no-argument
      // constructors.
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
      // Each call returns a separate AppComponentImpl, so calling build() twice gives two
      // independent graphs.
      return new AppComponentImpl(appModule, networkModule, tokenRefreshModule, logoutModule);
    }
  }

  private static final class GeneralComponentBuilder implements GeneralComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private GeneralComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GeneralComponent build() {
      // Every build() returns a new GeneralComponentImpl tied to the same app component.
      return new GeneralComponentImpl(appComponentImpl);
    }
  }

  /**
   * Holds the providers used by the general screens. Each getter makes a new view model on every
   * call.
   */
  private static final class GeneralComponentImpl implements GeneralComponent {
    Provider<ConnectionSlowInteractor> provideConnectionSlowInteractorProvider;

    Provider<ErrorInteractor> provideErrorInteractorProvider;

    Provider<LanguagePickerInteractor> provideLanguagePickerInteractorProvider;

    private final AppComponentImpl appComponentImpl;

    GeneralComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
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

  private static final class ContactComponentBuilder implements ContactComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The child keeps both parents because its interactor takes the badge mediator from the main
     * component and its other dependencies from the app component.
     */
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

  /**
   * Scope for the contact screen, with one interactor per instance of this component.
   */
  private static final class ContactComponentImpl implements ContactComponent {
    Provider<ContactInteractorImpl> contactInteractorImplProvider;

    Provider<ContactInteractor> provideContactInteractorProvider;

    private final ContactComponentImpl contactComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    ContactComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      // initialize() reads both parent fields, so the assignments above must stay before this
      // call.
      initialize();
    }

    private void initialize() {
      // The factory only captures these providers and creates nothing until get() is called, so
      // the parent components' provider fields must already be assigned when this runs.
      this.contactInteractorImplProvider = ContactInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideRemoteConfigManagerProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      // Wrapping in DoubleCheck makes this provider build one ContactInteractorImpl on the first
      // get() and return that same instance afterwards, with locking so concurrent first calls
      // still share it. The interactor therefore lives as long as this ContactComponentImpl, not
      // as long as the app component.
      this.provideContactInteractorProvider = DoubleCheck.provider(contactInteractorImplProvider);
    }

    @Override
    public ContactViewModel getContactViewModel() {
      return new ContactViewModel(provideContactInteractorProvider.get());
    }
  }

  private static final class CashoutComponentBuilder implements CashoutComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The cashout and badge mediators come from MainComponentImpl. Every other dependency comes
     * from AppComponentImpl.
     */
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

  /**
   * Scope for the cashout screens, with one interactor of each kind per instance, shared by all
   * the view models it creates.
   */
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

    Provider<CashoutCanceledInteractor> CashoutCanceledInteractorProvider;

    private final CashoutComponentImpl cashoutComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    CashoutComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    /**
     * Each Impl provider is created first and then wrapped. Swapping the two lines of a pair would
     * pass a null provider into DoubleCheck.provider. The five pairs do not depend on each other,
     * so their relative order is free.
     */
    private void initialize() {
      this.cashoutListInteractorImplProvider = CashoutListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, mainComponentImpl.provideCashoutMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutListInteractorProvider = DoubleCheck.provider(cashoutListInteractorImplProvider);
      this.cashoutSuccessInteractorImplProvider = CashoutSuccessInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideCurrencyMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutSuccessInteractorProvider = DoubleCheck.provider(cashoutSuccessInteractorImplProvider);
      this.cashoutErrorInteractorImplProvider = CashoutErrorInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutErrorInteractorProvider = DoubleCheck.provider(cashoutErrorInteractorImplProvider);
      this.cashoutDeleteInteractorImplProvider = CashoutDeleteInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideCashoutMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideCashoutDeleteInteractorProvider = DoubleCheck.provider(cashoutDeleteInteractorImplProvider);
      this.cashoutCanceledInteractorImplProvider = CashoutCanceledInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideCurrencyMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      // This field name starts with a capital letter, unlike its siblings. References must use it
      // as spelled.
      this.CashoutCanceledInteractorProvider = DoubleCheck.provider(cashoutCanceledInteractorImplProvider);
    }

    @Override
    public CashoutListViewModel getCashoutViewModel() {
      // Each call makes a new view model, but the interactor is shared. Two calls give two
      // CashoutListViewModel objects holding the same CashoutListInteractorImpl.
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

    @Override
    public CashoutDeletedViewModel getCashoutDeletedViewModel() {
      // The deleted screen is backed by the canceled interactor. This component holds no separate
      // interactor for it.
      return new CashoutDeletedViewModel(CashoutCanceledInteractorProvider.get());
    }
  }

  /**
   * Scope for the auth screens, built with a network manager supplied by the caller.
   */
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
     * networkManager is passed to both initialization steps and is not stored in a field of its
     * own.
     */
    AuthComponentImpl(AppComponentImpl appComponentImpl, AuthModule.NetworkManager networkManager) {
      // Assigned before the initialization calls, so it is already set when they run.
      this.appComponentImpl = appComponentImpl;
      initialize(networkManager);
      initialize2(networkManager);

    }

  }
}

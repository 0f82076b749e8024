package io.mbc.presentation.dagger.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.mbc.data.managers.ClipboardManagerImpl;
import io.mbc.data.managers.ClipboardManagerImpl_Factory;
import io.mbc.data.managers.ValidationManagerImpl;
import io.mbc.data.managers.ValidationManagerImpl_Factory;
import io.mbc.data.mediators.CurrencyMediatorImpl;
import io.mbc.data.mediators.CurrencyMediatorImpl_Factory;
import io.mbc.data.mediators.FranchiseeMediatorImpl;
import io.mbc.data.mediators.FranchiseeMediatorImpl_Factory;
import io.mbc.data.mediators.PhoneMediatorImpl;
import io.mbc.data.mediators.PhoneMediatorImpl_Factory;
import io.mbc.data.mediators.RuleMediatorImpl;
import io.mbc.data.mediators.RuleMediatorImpl_Factory;
import io.mbc.data.mediators.ValidationMediatorImpl;
import io.mbc.data.mediators.ValidationMediatorImpl_Factory;
import io.mbc.data.mediators.VerificationMediatorImpl;
import io.mbc.data.mediators.VerificationMediatorImpl_Factory;
import io.mbc.data.network.api.ReportApi;
import io.mbc.data.repositories.CoreRepositoryImpl;
import io.mbc.data.repositories.CoreRepositoryImpl_Factory;
import io.mbc.data.repositories.VerificationRepositoryImpl;
import io.mbc.data.sources.remote.ReportRemoteDataSourceImpl;
import io.mbc.data.sources.remote.ReportRemoteDataSourceImpl_Factory;
import io.mbc.domain.interactors.recaptcha.RecaptchaInteractor;
import io.mbc.domain.interactors.services.FirebaseInteractor;
import io.mbc.domain.interactors.single.SingleInteractor;
import io.mbc.domain.managers.ClipboardManager;
import io.mbc.domain.managers.FileManager;
import io.mbc.domain.managers.PhoneNumberManager;
import io.mbc.domain.managers.ValidationManager;
import io.mbc.domain.mediators.CurrencyMediator;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.PhoneMediator;
import io.mbc.domain.mediators.RepackerMediator;
import io.mbc.domain.mediators.RuleMediator;
import io.mbc.domain.mediators.ValidationMediator;
import io.mbc.domain.mediators.VerificationMediator;
import io.mbc.domain.providers.PhoneNumberUtilProvider;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.repositories.CoreRepository;
import io.mbc.domain.repositories.CountryRepository;
import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.repositories.LanguageRepository;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.repositories.RuleRepository;
import io.mbc.domain.repositories.TokenRepository;
import io.mbc.domain.repositories.VerificationRepository;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.ReportRemoteDataSource;
import io.mbc.domain.storages.RepackerPreferenceStorage;
import io.mbc.domain.storages.UserPreferenceStorage;
import io.mbc.presentation.App;
import io.mbc.presentation.App_RepackerInjector_MembersInjector;
import io.mbc.presentation.dagger.components.auth.AuthComponent;
import io.mbc.presentation.dagger.components.general.GeneralComponent;
import io.mbc.presentation.dagger.components.main.MainComponent;
import io.mbc.presentation.dagger.components.updater.UpdateComponent;
import io.mbc.presentation.dagger.modules.AppModule;
import io.mbc.presentation.dagger.modules.LogoutModule;
import io.mbc.presentation.dagger.modules.NetworkModule;
import io.mbc.presentation.dagger.modules.NetworkModule_ProvideReportApiFactory;
import io.mbc.presentation.managers.FileManagerImpl;
import io.mbc.presentation.managers.FileManagerImpl_Factory;
import io.mbc.presentation.services.FirebaseService;
import io.mbc.presentation.services.FirebaseService_MembersInjector;
import io.mbc.presentation.ui.recaptcha.RecaptchaViewModel;
import io.mbc.presentation.ui.single.SingleViewModel;

import retrofit2.Retrofit;

/*
 * Dagger wiring of the application's dependencies: provider fields of the app
 * component, sub-component builders and member injection.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Handed to every sub-component builder so a sub-component can read this component's provider
     * fields rather than build its own copies.
     */
    private final AppComponentImpl appComponentImpl = this;

    Provider<FranchiseeRepository> provideFranchiseeRepositoryProvider;

    Provider<TokenProvider> provideTokenProvider;

    Provider<LanguageRepository> provideLanguageRepositoryProvider;

    Provider<DictionaryRepository> provideDictionaryRepositoryProvider;

    Provider<RuleRepository> provideRuleRepositoryProvider;

    Provider<CountryRepository> provideCountryRepositoryProvider;

    Provider<RepackerRepository> provideRepackerRepositoryProvider;

    Provider<Retrofit> provideRetrofitProvider2;

    Provider<CoreRemoteDataSource> provideCoreRemoteDataSourceProvider;

    Provider<CoreRepositoryImpl> coreRepositoryImplProvider;

    Provider<CoreRepository> provideCoreRepositoryProvider;

    Provider<TokenRepository> provideTokenRepositoryProvider;

    Provider<UserPreferenceStorage> provideUserPreferenceStorageProvider;

    Provider<RepackerPreferenceStorage> provideRepackerPreferenceStorageProvider;

    Provider<RepackerDataProvider> provideRepackerDataProvider;

    Provider<FirebaseInteractor> provideFirebaseInteractorProvider;

    Provider<RecaptchaInteractor> provideRecaptchaInteractorProvider;

    Provider<SingleInteractor> provideSingleInteractorProvider;

    Provider<CurrencyMediator> provideCurrencyMediatorProvider;

    Provider<FranchiseeMediator> provideFranchiseeMediatorProvider;

    Provider<VerificationRepository> provideVerificationRepositoryProvider;

    Provider<VerificationMediator> provideVerificationMediatorProvider;

    Provider<RuleMediator> provideRuleMediatorProvider;

    Provider<PhoneNumberUtilProvider> providePhoneNumberUtilProvider;

    Provider<ValidationManager> provideValidationManagerProvider;

    Provider<PhoneNumberManager> providePhoneNumberManagerProvider;

    Provider<PhoneMediator> providePhoneMediatorProvider;

    Provider<ValidationMediator> provideCoreMediatorProvider;

    Provider<ReportApi> provideReportApiProvider;

    Provider<ReportRemoteDataSource> provideReportRemoteDataSourceProvider;

    Provider<RepackerMediator> provideRepackerMediatorProvider;

    Provider<Context> provideContextProvider;

    Provider<ClipboardManager> provideClipboardManagerProvider;

    Provider<FileManager> provideFileHelperProvider;

    Provider<ReportRemoteDataSourceImpl> reportRemoteDataSourceImplProvider;

    Provider<FranchiseeMediatorImpl> franchiseeMediatorImplProvider;

    Provider<VerificationRepositoryImpl> verificationRepositoryImplProvider;

    Provider<VerificationMediatorImpl> verificationMediatorImplProvider;

    Provider<RuleMediatorImpl> ruleMediatorImplProvider;

    Provider<ValidationManagerImpl> validationManagerImplProvider;

    Provider<PhoneMediatorImpl> phoneMediatorImplProvider;

    Provider<ValidationMediatorImpl> validationMediatorImplProvider;

    Provider<ClipboardManagerImpl> clipboardManagerImplProvider;

    Provider<CurrencyMediatorImpl> currencyMediatorImplProvider;

    Provider<FileManagerImpl> fileManagerImplProvider;

    /**
     * Order matters here. A factory captures the provider field as it stands at the moment of the
     * call, so a field must be assigned before any line that passes it on. For example,
     * provideCoreRepositoryProvider is set before the validation mediator factory uses it, and
     * provideReportApiProvider before the report data source. Fields this method only reads, such
     * as verificationRepositoryImplProvider or provideTokenRepositoryProvider, must already be set
     * when it runs. Of the parameters, only networkModuleParam is read.
     */
    private void initialize7(
        final AppModule appModuleParam,
        final NetworkModule networkModuleParam,
        final NetworkModule.TokenRefreshModule tokenRefreshModuleParam,
        final LogoutModule logoutModuleParam
    ) {
      // Wraps a provider set before this call rather than one built here, so the verification
      // repository follows the same ordering rule.
      this.provideVerificationRepositoryProvider = DoubleCheck.provider((Provider) verificationRepositoryImplProvider);

      // Each line in this style keeps the plain factory in the ...ImplProvider field, which builds
      // a new object on every get(). It exposes a DoubleCheck wrapper under the interface type,
      // which builds once and then returns that same object. The raw Provider cast is needed
      // because Provider<XImpl> is not a Provider<X> under Java generics.
      this.provideVerificationMediatorProvider = DoubleCheck.provider((Provider) (verificationMediatorImplProvider = VerificationMediatorImpl_Factory.create(provideFranchiseeRepositoryProvider,provideVerificationRepositoryProvider,provideTokenRepositoryProvider,provideUserPreferenceStorageProvider)));

      this.provideRuleMediatorProvider = DoubleCheck.provider((Provider) (ruleMediatorImplProvider = RuleMediatorImpl_Factory.create(provideLanguageRepositoryProvider,provideRuleRepositoryProvider,provideUserPreferenceStorageProvider)));

      this.provideValidationManagerProvider = DoubleCheck.provider((Provider) (validationManagerImplProvider = ValidationManagerImpl_Factory.create(providePhoneNumberUtilProvider)));

      this.providePhoneMediatorProvider = DoubleCheck.provider((Provider) (phoneMediatorImplProvider = PhoneMediatorImpl_Factory.create(provideDictionaryRepositoryProvider,provideCountryRepositoryProvider,providePhoneNumberManagerProvider)));

      this.provideCoreRepositoryProvider = DoubleCheck.provider((Provider) (coreRepositoryImplProvider = CoreRepositoryImpl_Factory.create(provideCoreRemoteDataSourceProvider)));

      // The ValidationMediator binding is held under the field name provideCoreMediatorProvider.
      // It depends on the wrapped core repository from the line above, not on the plain
      // coreRepositoryImplProvider.
      this.provideCoreMediatorProvider = DoubleCheck.provider((Provider) (validationMediatorImplProvider = ValidationMediatorImpl_Factory.create(provideCoreRepositoryProvider,providePhoneNumberManagerProvider)));

      this.provideFranchiseeMediatorProvider = DoubleCheck.provider((Provider) (franchiseeMediatorImplProvider = FranchiseeMediatorImpl_Factory.create(provideDictionaryRepositoryProvider,provideFranchiseeRepositoryProvider,provideRepackerRepositoryProvider,provideUserPreferenceStorageProvider,provideRepackerPreferenceStorageProvider,provideTokenProvider,providePhoneNumberManagerProvider,provideRepackerDataProvider)));

      this.provideCurrencyMediatorProvider = DoubleCheck.provider((Provider) (currencyMediatorImplProvider = CurrencyMediatorImpl_Factory.create(provideDictionaryRepositoryProvider)));

      // No cast is needed here because the module factory already yields ReportApi. The
      // DoubleCheck wrapper makes one API object that is shared by everything built from it.
      this.provideReportApiProvider = DoubleCheck.provider(NetworkModule_ProvideReportApiFactory.create(networkModuleParam, provideRetrofitProvider2));

      this.provideReportRemoteDataSourceProvider = DoubleCheck.provider((Provider) (reportRemoteDataSourceImplProvider = ReportRemoteDataSourceImpl_Factory.create(provideReportApiProvider)));

      this.provideClipboardManagerProvider = DoubleCheck.provider((Provider) (clipboardManagerImplProvider = ClipboardManagerImpl_Factory.create(provideContextProvider)));

      // The FileManager binding lives in provideFileHelperProvider. Like the clipboard manager, it
      // is built from the same Context provider.
      this.provideFileHelperProvider = DoubleCheck.provider((Provider) (fileManagerImplProvider = FileManagerImpl_Factory.create(provideContextProvider)));
    }

    @Override
    public AuthComponent.Builder authBuilder() {
      // Every call returns a new builder tied to this component; builders are never reused.
      return new AuthComponentBuilder(appComponentImpl);
    }

    @Override
    public MainComponent.Builder mainBuilder() {
      // The returned object is a MainComponentFactory, although the method's type is
      // MainComponent.Builder.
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

    @Override
    public SingleViewModel getSingleViewModel() {
      // A new view model is built on every call and nothing caches it here. Only the interactor
      // comes from its provider.
      return new SingleViewModel(provideSingleInteractorProvider.get());
    }

    @Override
    public RecaptchaViewModel getRecaptchaViewModel() {
      // Arguments are passed in constructor order, the Context first and the interactor second.
      return new RecaptchaViewModel(provideContextProvider.get(), provideRecaptchaInteractorProvider.get());
    }

    /**
     * Fills fields of an object that was created elsewhere; it does not construct anything.
     */
    @Override
    public void inject(App.RepackerInjector entity) {
      injectRepackerInjector(entity);
    }

    @Override
    public void inject(FirebaseService entity) {
      injectFirebaseService(entity);
    }

    /**
     * Sets the mediator on the given instance. The returned instance is the same object, and the
     * caller ignores it.
     */
    private App.RepackerInjector injectRepackerInjector(App.RepackerInjector instance) {
      App_RepackerInjector_MembersInjector.injectRepackerMediator(instance, provideRepackerMediatorProvider.get());
      return instance;
    }

    private FirebaseService injectFirebaseService(FirebaseService instance) {
      // The interactor is fetched at injection time, so the service receives whatever the provider
      // holds when inject is called.
      FirebaseService_MembersInjector.injectInteractor(instance, provideFirebaseInteractorProvider.get());
      return instance;
    }
  }
}

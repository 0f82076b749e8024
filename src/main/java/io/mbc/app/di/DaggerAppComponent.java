/*
 * Wires the application object graph. The Builder collects three modules, requiring AppModule and
 * creating default Firebase and network modules when they are absent, and build hands them to
 * AppComponentImpl. Its initialize method creates every provider once, in dependency order, and
 * wraps most in DoubleCheck so each such object is made on first use and then reused for the
 * component's life. The two view-model providers stay unscoped and are gathered into a class-keyed
 * map behind the shared DaggerViewModelFactory. MainActivity injection and the repackerRepository
 * accessor read from these providers.
 */
package io.mbc.app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.app.MainActivity;
import io.mbc.app.MainActivity_MembersInjector;
import io.mbc.app.MainViewModel;
import io.mbc.app.MainViewModel_Factory;
import io.mbc.app.network.CoreApi;
import io.mbc.app.network.HeadersInterceptor_Factory;
import io.mbc.app.network.NetworkModule;
import io.mbc.app.network.NetworkModule_ProvideCoreApiFactory;
import io.mbc.app.network.NetworkModule_ProvideOkHttpClientFactory;
import io.mbc.app.network.NetworkModule_ProvideRepackerApiFactory;
import io.mbc.app.network.NetworkModule_ProvideRetrofitFactory;
import io.mbc.app.remoteconfig.RemoteConfigRepository;
import io.mbc.app.remoteconfig.RemoteConfigRepository_Factory;
import io.mbc.app.repacker.RepackerApi;
import io.mbc.app.repacker.RepackerDataProvider;
import io.mbc.app.repacker.RepackerDataProvider_Factory;
import io.mbc.app.repacker.RepackerPreferences;
import io.mbc.app.repacker.RepackerPreferences_Factory;
import io.mbc.app.repacker.RepackerRepository;
import io.mbc.app.repacker.RepackerRepository_Factory;
import io.mbc.app.update.UpdateRepository;
import io.mbc.app.update.UpdateRepository_Factory;
import io.mbc.app.update.UpdateViewModel;
import io.mbc.app.update.UpdateViewModel_Factory;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private FirebaseModule firebaseModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with an exception at once, rather than failing later during
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // AppModule has no default: build throws IllegalStateException when appModule was never set,
      // because the Context provider below is made from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The Firebase and network modules fall back to no-argument instances, so
      // builder().appModule(m).build() works and gets a fresh FirebaseModule and NetworkModule.
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, firebaseModule, networkModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<Context> provideContextProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<CoreApi> provideCoreApiProvider;

    Provider<RepackerDataProvider> repackerDataProvider;

    Provider<UpdateRepository> updateRepositoryProvider;

    Provider<UpdateViewModel> updateViewModelProvider;

    Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapOfClassOfViewModelAndProviderOfViewModelProvider;

    Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    Provider<RepackerApi> provideRepackerApiProvider;

    Provider<RepackerPreferences> repackerPreferencesProvider;

    Provider<RepackerRepository> repackerRepositoryProvider;

    AppComponentImpl(AppModule appModuleParam, FirebaseModule firebaseModuleParam,
        NetworkModule networkModuleParam) {
      initialize(appModuleParam, firebaseModuleParam, networkModuleParam);
    }

    /**
     * Returns a provider of a map from view-model class to that class's provider. The capacity of
     * 2 matches the two put calls, and the raw Provider casts widen the typed providers to
     * Provider<ViewModel>.
     */
    MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfViewModelAndProviderOfViewModelBuilder(
        AppModule appModuleParam, FirebaseModule firebaseModuleParam,
        NetworkModule networkModuleParam) {
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(MainViewModel.class, (Provider) mainViewModelProvider).put(UpdateViewModel.class, (Provider) updateViewModelProvider).build();
    }

    /**
     * Order matters here: each factory captures the provider references it is given at create
     * time, so every field must be assigned before a later line reads it. Creating
     * remoteConfigRepositoryProvider before provideFirebaseCrashlyticsProvider, for example, would
     * pass null.
     */
    private void initialize(final AppModule appModuleParam, final FirebaseModule firebaseModuleParam,
        final NetworkModule networkModuleParam) {
      // DoubleCheck runs the wrapped factory at most once and returns the same object afterwards,
      // so there is a single RemoteConfig and a single Crashlytics per component.
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseRemoteConfigFactory.create(firebaseModuleParam));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseCrashlyticsFactory.create(firebaseModuleParam));
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigRepository_Factory.create(provideFirebaseRemoteConfigProvider, provideFirebaseCrashlyticsProvider));
      // This provider is left unwrapped, so each request through the map builds a new
      // MainViewModel while sharing the one cached RemoteConfigRepository.
      this.mainViewModelProvider = MainViewModel_Factory.create(remoteConfigRepositoryProvider);
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // The OkHttp client gets its HeadersInterceptor from HeadersInterceptor_Factory. Retrofit,
      // CoreApi and RepackerApi below all sit on this one cached client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, HeadersInterceptor_Factory.create()));
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider));
      this.provideCoreApiProvider = DoubleCheck.provider(NetworkModule_ProvideCoreApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // The same cached RepackerDataProvider feeds both UpdateRepository and RepackerRepository.
      this.repackerDataProvider = DoubleCheck.provider(RepackerDataProvider_Factory.create(provideContextProvider));
      this.updateRepositoryProvider = DoubleCheck.provider(UpdateRepository_Factory.create(provideContextProvider, provideCoreApiProvider, repackerDataProvider));
      // Like mainViewModelProvider, this one is unscoped, so each request yields a new
      // UpdateViewModel over the shared UpdateRepository.
      this.updateViewModelProvider = UpdateViewModel_Factory.create(updateRepositoryProvider);
      // The map has to be built after both view-model providers are assigned, because it stores
      // their references as they are at this point.
      this.mapOfClassOfViewModelAndProviderOfViewModelProvider = mapOfClassOfViewModelAndProviderOfViewModelBuilder(appModuleParam, firebaseModuleParam, networkModuleParam);
      this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfViewModelAndProviderOfViewModelProvider));
      // This reuses the cached Retrofit instance, so RepackerApi and CoreApi share one Retrofit
      // and one client.
      this.provideRepackerApiProvider = DoubleCheck.provider(NetworkModule_ProvideRepackerApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.repackerPreferencesProvider = DoubleCheck.provider(RepackerPreferences_Factory.create(provideContextProvider));
      // MainActivity injection never touches this chain. Because DoubleCheck is lazy, it is
      // resolved on the first repackerRepository() call, which then builds the preferences, the
      // API and the data provider as needed.
      this.repackerRepositoryProvider = DoubleCheck.provider(RepackerRepository_Factory.create(provideContextProvider, provideRepackerApiProvider, repackerDataProvider, repackerPreferencesProvider));
    }

    @Override
    public void inject(MainActivity target) {
      injectMainActivity(target);
    }

    @Override
    public RepackerRepository repackerRepository() {
      // Every call returns the same repository, because its provider is DoubleCheck-wrapped.
      return repackerRepositoryProvider.get();
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The view-model factory and Crashlytics are both cached, so every injected MainActivity
      // receives the same two objects, set in the same order as injectMembers.
      MainActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectCrashlytics(instance, provideFirebaseCrashlyticsProvider.get());
      return instance;
    }
  }
}

/*
 * Creates DaggerViewModelFactory instances from a provider of the map from view-model class to
 * provider. get resolves the map and passes it to newInstance. The component wraps this factory in
 * DoubleCheck, so it ends up making one factory per component.
 */
package io.mbc.app.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider;

  private DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    // This line only resolves the map. None of the view-model providers inside it is called here,
    // so no view model is built yet.
    return newInstance(viewModelProvidersProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    return new DaggerViewModelFactory_Factory(viewModelProvidersProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders) {
    return new DaggerViewModelFactory(viewModelProviders);
  }
}

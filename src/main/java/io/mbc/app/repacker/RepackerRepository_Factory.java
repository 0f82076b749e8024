/*
 * Assembles a RepackerRepository from four dependencies: a Context, the RepackerApi, a
 * RepackerDataProvider and RepackerPreferences. get resolves each provider once per call and hands
 * the results to newInstance, which calls the constructor in that same argument order. The factory
 * stores only providers, so it can be created before any of these dependencies exist; they are
 * resolved only when get runs.
 */
package io.mbc.app.repacker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepackerRepository_Factory implements Factory<RepackerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RepackerApi> repackerApiProvider;

  private final Provider<RepackerDataProvider> repackerDataProvider;

  private final Provider<RepackerPreferences> preferencesProvider;

  private RepackerRepository_Factory(Provider<Context> contextProvider,
      Provider<RepackerApi> repackerApiProvider,
      Provider<RepackerDataProvider> repackerDataProvider,
      Provider<RepackerPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.repackerApiProvider = repackerApiProvider;
    this.repackerDataProvider = repackerDataProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RepackerRepository get() {
    // The providers are called left to right. Any change to the constructor's parameter order must
    // be mirrored in newInstance and here.
    return newInstance(contextProvider.get(), repackerApiProvider.get(), repackerDataProvider.get(), preferencesProvider.get());
  }

  public static RepackerRepository_Factory create(Provider<Context> contextProvider,
      Provider<RepackerApi> repackerApiProvider,
      Provider<RepackerDataProvider> repackerDataProvider,
      Provider<RepackerPreferences> preferencesProvider) {
    return new RepackerRepository_Factory(contextProvider, repackerApiProvider, repackerDataProvider, preferencesProvider);
  }

  public static RepackerRepository newInstance(Context context, RepackerApi repackerApi,
      RepackerDataProvider repackerData, RepackerPreferences preferences) {
    return new RepackerRepository(context, repackerApi, repackerData, preferences);
  }
}

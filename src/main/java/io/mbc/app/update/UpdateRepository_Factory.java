/*
 * Produces UpdateRepository instances from a Context, a CoreApi and a RepackerDataProvider, each
 * pulled from its provider when get runs. create stores the three providers without calling them.
 * newInstance is the single place where the repository constructor is invoked, used both by get
 * and by callers that already hold the dependencies.
 */
package io.mbc.app.update;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.app.network.CoreApi;
import io.mbc.app.repacker.RepackerDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoreApi> coreApiProvider;

  private final Provider<RepackerDataProvider> repackerDataProvider;

  private UpdateRepository_Factory(Provider<Context> contextProvider,
      Provider<CoreApi> coreApiProvider, Provider<RepackerDataProvider> repackerDataProvider) {
    this.contextProvider = contextProvider;
    this.coreApiProvider = coreApiProvider;
    this.repackerDataProvider = repackerDataProvider;
  }

  @Override
  public UpdateRepository get() {
    // Every call resolves all three providers afresh and builds a new repository.
    return newInstance(contextProvider.get(), coreApiProvider.get(), repackerDataProvider.get());
  }

  public static UpdateRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoreApi> coreApiProvider, Provider<RepackerDataProvider> repackerDataProvider) {
    return new UpdateRepository_Factory(contextProvider, coreApiProvider, repackerDataProvider);
  }

  public static UpdateRepository newInstance(Context context, CoreApi coreApi,
      RepackerDataProvider repackerData) {
    return new UpdateRepository(context, coreApi, repackerData);
  }
}

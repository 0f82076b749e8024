/*
 * Creates a RepackerDataProvider from a Context obtained through the injected provider. get builds
 * a new object on each call, and newInstance does the construction directly when a Context is
 * already at hand.
 */
package io.mbc.app.repacker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepackerDataProvider_Factory implements Factory<RepackerDataProvider> {
  private final Provider<Context> contextProvider;

  private RepackerDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepackerDataProvider get() {
    return newInstance(contextProvider.get());
  }

  public static RepackerDataProvider_Factory create(Provider<Context> contextProvider) {
    return new RepackerDataProvider_Factory(contextProvider);
  }

  public static RepackerDataProvider newInstance(Context context) {
    return new RepackerDataProvider(context);
  }
}

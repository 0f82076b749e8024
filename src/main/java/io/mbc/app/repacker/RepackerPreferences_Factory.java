/*
 * Supplies RepackerPreferences built around a Context taken from the provider on every get.
 * Nothing is cached, so each call yields a new instance, while newInstance constructs one directly
 * from a given Context.
 */
package io.mbc.app.repacker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepackerPreferences_Factory implements Factory<RepackerPreferences> {
  private final Provider<Context> contextProvider;

  private RepackerPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepackerPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static RepackerPreferences_Factory create(Provider<Context> contextProvider) {
    return new RepackerPreferences_Factory(contextProvider);
  }

  public static RepackerPreferences newInstance(Context context) {
    return new RepackerPreferences(context);
  }
}

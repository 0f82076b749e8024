/*
 * Gives Dagger a way to build WebimHackUtils from a single Context provider: create wraps the
 * provider, and each get() resolves a Context and constructs a new WebimHackUtils through
 * newInstance.
 */
package io.mbc.data.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebimHackUtils_Factory implements Factory<WebimHackUtils> {
  private final Provider<Context> contextProvider;

  private WebimHackUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebimHackUtils get() {
    return newInstance(contextProvider.get());
  }

  public static WebimHackUtils_Factory create(Provider<Context> contextProvider) {
    return new WebimHackUtils_Factory(contextProvider);
  }

  public static WebimHackUtils newInstance(Context context) {
    return new WebimHackUtils(context);
  }
}

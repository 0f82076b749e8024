/*
 * Supplies ClipboardManagerImpl objects. get reads a Context from the stored provider on each call
 * and passes it to newInstance, which any caller holding a Context can also use directly to get a
 * new manager.
 */
package io.mbc.data.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClipboardManagerImpl_Factory implements Factory<ClipboardManagerImpl> {
  private final Provider<Context> contextProvider;

  private ClipboardManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ClipboardManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ClipboardManagerImpl_Factory(contextProvider);
  }

  public static ClipboardManagerImpl newInstance(Context context) {
    return new ClipboardManagerImpl(context);
  }
}

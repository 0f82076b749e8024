package io.mbc.presentation.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() yields a new FileManagerImpl; the component keeps the one bound as FileManager in a DoubleCheck.
 */
@SuppressWarnings("ALL")
public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Context> contextProvider;

  private FileManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FileManagerImpl_Factory(contextProvider);
  }

  public static FileManagerImpl newInstance(Context context) {
    return new FileManagerImpl(context);
  }
}

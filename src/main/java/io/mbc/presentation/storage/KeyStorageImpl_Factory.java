package io.mbc.presentation.storage;

import dagger.internal.Factory;

/**
 * KeyStorageImpl takes nothing, so every get() is a plain new instance.
 */
@SuppressWarnings("ALL")
public final class KeyStorageImpl_Factory implements Factory<KeyStorageImpl> {
  private KeyStorageImpl_Factory() {
  }

  @Override
  public KeyStorageImpl get() {
    return newInstance();
  }

  public static KeyStorageImpl_Factory create() {
    return new KeyStorageImpl_Factory();
  }

  public static KeyStorageImpl newInstance() {
    return new KeyStorageImpl();
  }
}

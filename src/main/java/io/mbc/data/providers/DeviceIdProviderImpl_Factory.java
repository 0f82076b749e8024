/*
 * Supplies DeviceIdProviderImpl objects that each receive an Android Context from an injected
 * provider. get() resolves the Context on each call and constructs a new instance through
 * newInstance.
 */
package io.mbc.data.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class DeviceIdProviderImpl_Factory implements Factory<DeviceIdProviderImpl> {
  private final Provider<Context> contextProvider;

  private DeviceIdProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceIdProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdProviderImpl_Factory(contextProvider);
  }

  /**
   * Public and static, so code that already holds a Context can build the provider without the
   * factory.
   */
  public static DeviceIdProviderImpl newInstance(Context context) {
    return new DeviceIdProviderImpl(context);
  }
}

/*
 * Supplies WebimMapper objects, which have no dependencies. create always returns one shared
 * factory held in a lazily loaded nested class, and get builds a new mapper on each call.
 */
package io.mbc.data.mappers;

import dagger.internal.Factory;

public final class WebimMapper_Factory implements Factory<WebimMapper> {
  private static final class InstanceHolder {
    static final WebimMapper_Factory INSTANCE = new WebimMapper_Factory();
  }

  @Override
  public WebimMapper get() {
    return newInstance();
  }

  public static WebimMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebimMapper newInstance() {
    return new WebimMapper();
  }
}

/*
 * Assembles WebimProviderImpl objects from five dependencies: an Android Context, user preference
 * storage, WebimHackUtils, a RemoteConfigManager and a Gson. create() captures a provider for each
 * one. get() resolves all five on every call before newInstance runs the constructor. No result is
 * cached, so each get() yields a separate instance. newInstance is public and static for callers
 * that already hold the five objects.
 */
package io.mbc.data.providers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.utils.WebimHackUtils;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.storages.UserPreferenceStorage;

@SuppressWarnings("ALL")
public final class WebimProviderImpl_Factory implements Factory<WebimProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private final Provider<WebimHackUtils> webimHackUtilsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so factories come only from create(), which forwards the five providers unchanged.
   */
  private WebimProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<WebimHackUtils> webimHackUtilsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
    this.webimHackUtilsProvider = webimHackUtilsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebimProviderImpl get() {
    // The five providers are resolved left to right, so their get() calls run in constructor
    // parameter order: context, user storage, WebimHackUtils, remote config, then Gson.
    return newInstance(contextProvider.get(), userPreferenceStorageProvider.get(), webimHackUtilsProvider.get(), remoteConfigManagerProvider.get(), gsonProvider.get());
  }

  public static WebimProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<WebimHackUtils> webimHackUtilsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<Gson> gsonProvider) {
    return new WebimProviderImpl_Factory(contextProvider, userPreferenceStorageProvider, webimHackUtilsProvider, remoteConfigManagerProvider, gsonProvider);
  }

  public static WebimProviderImpl newInstance(Context context,
      UserPreferenceStorage userPreferenceStorage, WebimHackUtils webimHackUtils,
      RemoteConfigManager remoteConfigManager, Gson gson) {
    return new WebimProviderImpl(context, userPreferenceStorage, webimHackUtils, remoteConfigManager, gson);
  }
}
